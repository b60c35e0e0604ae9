/*
 * LitePal row holding one hour of per-minute heart rate for a user and watch, keyed both by the
 * hour's start in seconds and by year, month, day and hours, with a flag for whether it reached
 * the server.
 */
package com.pelmenex.device_module.common.sql.heart;

import org.litepal.crud.DataSupport;

/**
 * One hour of heart rate, one value a minute.
 */
public class TB_v3_heartRate_data_hours extends DataSupport {
    private long uid;
    /** The device name */
    private String data_from;
    /** Start of the hour, seconds */
    private long record_date;
    /** JSON list of 60 values */
    private String detail_data;
    private int year;
    private int month;
    private int day;
    /**
     * The hour of the day; nothing here ties it to record_date, but when the two are kept in step
     * on a day without a clock change, hours 13 goes with that midnight plus 13 × 3600 = 46,800 s.
     */
    private int hours;
    /** 1 once sent to the server */
    private int _uploaded;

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

    public long getRecord_date() {
        return record_date;
    }

    public void setRecord_date(long record_date) {
        this.record_date = record_date;
    }

    public String getDetail_data() {
        return detail_data;
    }

    public void setDetail_data(String detail_data) {
        this.detail_data = detail_data;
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

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int get_uploaded() {
        return _uploaded;
    }

    /**
     * New rows start at 0, the int default, so they count as not sent until this sets 1.
     */
    public void set_uploaded(int _uploaded) {
        this._uploaded = _uploaded;
    }
}
