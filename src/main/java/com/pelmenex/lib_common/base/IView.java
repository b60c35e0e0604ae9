package com.pelmenex.lib_common.base;

/**
 * The view side of a BasePresenterKt. A view that is also a LifecycleOwner gets the presenter (and
 * a lifecycle-aware model) registered on its lifecycle.
 */
public interface IView {
}
