package com.pelmenex.sport_module.ui.base;

/** A screen driven by a presenter of type T. */
public interface DBaseView<T> {
    /**
     * The presenter passes itself in here so the view can call it.
     */
    void setPresenter(T presenter);
}
