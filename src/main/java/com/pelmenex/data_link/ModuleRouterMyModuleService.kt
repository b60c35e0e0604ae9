/*
 * A lazily created singleton that forwards blood-pressure uploads to the IMyModuleService provider
 * ARouter injects into its service field during construction.
 */
package com.pelmenex.data_link

import com.alibaba.android.arouter.launcher.ARouter
import com.pelmenex.data_link.blood.BpPreUpload

/**
 * 通过ARouter的路由调用myModule里面的方法
 */
class ModuleRouterMyModuleService private constructor() {
    //目标Module对应的IProvider实现类
    @JvmField
    var service: IMyModuleService? = null

    companion object {
        //单例模式
        fun getInstance(): ModuleRouterMyModuleService =
            Holder.instance
    }

    /**
     * The instance is created on the first getInstance call, when the JVM initializes this holder.
     */
    private object Holder {
        val instance = ModuleRouterMyModuleService()
    }

    init {
        //初始化一些必要的对象
        ARouter.getInstance().inject(this)
    }


    /**
     * 基础数据上传
     */
    fun uploadBp(prebloodData: BpPreUpload, success: (Int) -> Unit, failed: (Throwable) -> Unit) {
        // If no provider was injected, the call does nothing and neither callback runs.
        service?.uploadBp(prebloodData, success, failed)
    }
}
