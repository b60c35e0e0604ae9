package com.pelmenex.sport_module.ui.base;

/** The presenter of a screen: its data work starts with start. */
public interface DBasePresenter {
    /**
     * The screen calls this to start its presenter's data work.
     */
    void start(boolean refresh);
}
