package com.pelmenex.sport_module.ui.repository;

import android.content.Context;

/** A source of a screen's data. */
public interface DataSource {

    /**
     * The context the source works with. Those built by DataRepositoryHelper hold the application
     * context.
     */
    Context getContext();

    /** A source's answer. */
    interface DataCallBack<T> {
        void onResult(T result);
    }
}
