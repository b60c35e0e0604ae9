package com.pelmenex.lib_common.views.heartview;

/** One point of a heart-rate line: a time and its value. */
public class DlineDataBean {
    public long time;
    public int value;

    /**
     * Both fields stay public and writable after construction.
     */
    public DlineDataBean(long time, int value) {
        this.time = time;
        this.value = value;
    }
}
