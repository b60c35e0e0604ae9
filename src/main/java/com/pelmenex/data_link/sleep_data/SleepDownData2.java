package com.pelmenex.data_link.sleep_data;

/** One stretch of one kind of sleep: minutes from the night's start, and its type. */
public class SleepDownData2 {

    /**
     * Minutes from the night's start: st 0 and et 45 is its first three quarters of an hour.
     */
    private int st;
    private int et;
    /** 3 deep, 4 light, 6 awake, 7 REM */
    private int type;

    public SleepDownData2(int st, int et, int type) {
        this.st = st;
        this.et = et;
        this.type = type;
    }

    public int getSt() {
        return st;
    }

    public int getEt() {
        return et;
    }

    public int getType() {
        return type;
    }
}
