/*
 * Base presenter that keeps its view and model and, when the view is a LifecycleOwner, attaches
 * itself and any LifecycleObserver model to that view's lifecycle.
 */
package com.pelmenex.lib_common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BasePresenterKt<View : IView, Model : IModel>(v: View, m: Model) : LifecycleObserver {
    private val baseView: IView
    private val baseModel: IModel

    init {
        baseView = v
        baseModel = m
        // Runs from the superclass init, so subclass init blocks execute after the presenter
        // already observes the view's lifecycle.
        registerLifecycle()
    }

    /**
     * 注册生命周期：所有实现了LifecycleObserver接口的类都能接收到LifecycleOwner的声明周期方法的回调
     */
    private fun registerLifecycle() {
        if (baseView is LifecycleOwner) {
            (baseView as LifecycleOwner).lifecycle.addObserver(this)
            if (baseModel is LifecycleObserver) {
                (baseView as LifecycleOwner).lifecycle.addObserver(
                    baseModel
                )
            }
        }
    }
}
