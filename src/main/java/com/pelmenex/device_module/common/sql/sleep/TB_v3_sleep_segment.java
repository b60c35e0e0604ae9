/*
 * LitePal row for one stretch of a single sleep kind, with start and end in seconds and the day
 * the stretch is filed under.
 */
package com.pelmenex.device_module.common.sql.sleep;

import org.litepal.crud.DataSupport;

/**
 * One stretch of one kind of sleep from the watch.
 */
public class TB_v3_sleep_segment extends DataSupport {
    /**
     * Rows of one night share uid and data_from and differ by start_time.
     */
    private long uid;
    /** The device name */
    private String data_from;
    /** The day the sleep belongs to: that of its end */
    private int year;
    /**
     * Filed by end time, so a stretch from 23:40 to 00:20 goes under the later of the two days.
     */
    private int month;
    private int day;
    /** Seconds */
    private long start_time;
    /** Seconds */
    private long end_time;
    /** 3 deep, 4 light, 6 awake, 7 REM */
    private int type;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Minus start_time this gives the stretch's length: 2,400 s for 23:40 to 00:20.
     */
    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Only 3, 4, 6 and 7 are named here; any other code passes through unchanged.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
