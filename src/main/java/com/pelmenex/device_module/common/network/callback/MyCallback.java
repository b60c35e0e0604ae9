package com.pelmenex.device_module.common.network.callback;

/**
 * The answer of one server call, delivered on the main thread: exactly one of the two methods runs
 * per call.
 */
public interface MyCallback<T> {
    void onSuccess(T t);

    /**
     * Runs only in place of onSuccess, never after it for the same call.
     */
    void onFail(Throwable e);
}
