package com.pelmenex.lib_common.base;

/**
 * The model side of a BasePresenterKt. A model that is also a LifecycleObserver follows its
 * view's lifecycle.
 */
public interface IModel {
}
