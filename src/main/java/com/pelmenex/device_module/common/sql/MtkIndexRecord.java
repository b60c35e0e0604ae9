package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * The index an MTK watch reports of its stored records of one kind: per measurement start, the
 * sequence range it holds. Each kind is its own table (a subclass).
 */
public abstract class MtkIndexRecord extends DataSupport {
    /**
     * A long, unlike DeviceKeyValue's uid, which is text.
     */
    private long uid;
    /** The device name */
    private String dataFrom;
    /** yyyyMMdd */
    private String data_ymd;
    /** Start of the range, yyyy-MM-dd HH:mm:ss */
    private String date;
    /**
     * With end_seq, this bounds the watch's record sequence numbers for this measurement start.
     */
    private int start_seq;
    private int end_seq;
    /** 1 once the whole range is stored */
    private int syncType;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getData_ymd() {
        return data_ymd;
    }

    public void setData_ymd(String data_ymd) {
        this.data_ymd = data_ymd;
    }

    public String getDate() {
        return date;
    }

    /**
     * Keep this in step with data_ymd, which holds the same day as yyyyMMdd.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public int getStart_seq() {
        return start_seq;
    }

    public void setStart_seq(int start_seq) {
        this.start_seq = start_seq;
    }

    public int getEnd_seq() {
        return end_seq;
    }

    public void setEnd_seq(int end_seq) {
        this.end_seq = end_seq;
    }

    /**
     * Stays 0 until the whole range is stored, so a row with 0 still has records to fetch.
     */
    public int getSyncType() {
        return syncType;
    }

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }
}
