/*
 * LitePal row for one blood-pressure reading, per user and watch, with its time as seconds and as
 * year, month and day.
 */
package com.pelmenex.device_module.common.sql.blood;

import org.litepal.crud.DataSupport;

/**
 * One blood-pressure reading from the watch.
 */
public class TB_bp_data extends DataSupport {
    /**
     * The user the reading belongs to; the same reading saved twice gives two rows, since nothing
     * here makes them unique.
     */
    private long uid;
    /** The device name */
    private String data_from;
    /** Seconds */
    private long bp_time;
    /**
     * Day parts kept beside bp_time; nothing here derives one from the other.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Systolic and diastolic as whole numbers, with heart the pulse from the same reading; none of
     * them is checked here.
     */
    private int sbp;
    private int dbp;
    private int heart;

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

    public long getBp_time() {
        return bp_time;
    }

    public void setBp_time(long bp_time) {
        this.bp_time = bp_time;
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

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }
}
