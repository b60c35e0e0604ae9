package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One record of samples (RR intervals or SpO2 values) from an MTK watch; each kind is its own
 * table (a subclass).
 */
public abstract class MtkSampleRecord extends DataSupport {
    private long uid;
    /** The device name */
    private String data_from;
    /**
     * year, month and day repeat date (yyyyMMdd). Set both forms together so queries on either one
     * agree.
     */
    private int year;
    private int month;
    private int day;
    /** yyyyMMdd */
    private String date;
    /** The record's sequence number on the watch */
    private int seq;
    /** Seconds */
    private long timeStamp;
    /** JSON list of the samples (RR intervals in ms, SpO2 in %) */
    private String rawData;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSeq() {
        return seq;
    }

    /**
     * The watch's sequence number, within the ranges that MtkIndexRecord keeps.
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Seconds, not milliseconds. Multiply by 1000 before passing it to millisecond APIs, e.g. 1000
     * s becomes 1000000 ms.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
