/*
 * LitePal row holding one hour of SpO2 values for a user and watch, picked out by year, month, day
 * and hour.
 */
package com.pelmenex.device_module.common.sql.blood_oxygen;

import org.litepal.crud.DataSupport;

/**
 * One hour of SpO2 values, one a minute.
 */
public class TableBloodOxygen extends DataSupport {
    private long uid;
    private int year;
    private int month;
    private int day;
    /**
     * Together with year, month and day, the only key to the hour; nothing here checks its range.
     */
    private int hour;
    /** The device name */
    private String dataFrom;
    /** JSON list of up to 60 values */
    private String detailData;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getDetailData() {
        return detailData;
    }

    /**
     * Takes the JSON text as given; it is neither parsed nor counted here, so the limit of 60
     * values rests on the writer.
     */
    public void setDetailData(String detailData) {
        this.detailData = detailData;
    }
}
