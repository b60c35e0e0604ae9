package com.pelmenex.sport_module.net.callback;

/** The answer of one call of the sport servers, on the main thread: one of the two runs. */
public abstract class MyCallback<T> {
    /**
     * Gets the call's result, after the retCode check where the call makes one.
     */
    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
