/*
 * LitePal row marking one day for which the server holds heart-rate data for a user and watch.
 */
package com.pelmenex.device_module.common.sql.heart;

import org.litepal.crud.DataSupport;

/**
 * A day for which the server holds heart-rate data.
 */
public class TB_HeartDataStatus extends DataSupport {
    /**
     * The user the mark belongs to; with data_from and the day, given both in seconds and as text,
     * it names what the server holds, and nothing here keeps the two day forms in step.
     */
    private long uid;
    /** The device name */
    private String data_from;
    /** Seconds */
    private int unix_time;
    /** yyyy-MM-dd */
    private String date;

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

    public int getUnix_time() {
        return unix_time;
    }

    public void setUnix_time(int unix_time) {
        this.unix_time = unix_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
