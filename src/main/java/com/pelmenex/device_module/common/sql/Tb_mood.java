/*
 * LitePal row for one mood reading, kept per user and data source.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/** One mood reading of the watch: its day (yyyyMMdd), when (unix seconds) and the mood (1 best to 5 worst). */
public class Tb_mood extends DataSupport {
    private long uid;
    private String data_from;
    /**
     * The reading's day as yyyyMMdd text, beside timestamp in seconds; nothing here keeps the two
     * in step.
     */
    private String date;
    private long timestamp;
    /**
     * Stored as given; no check here holds it to 1 through 5, so readers meet whatever the writer
     * set.
     */
    private int mood;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }
}
