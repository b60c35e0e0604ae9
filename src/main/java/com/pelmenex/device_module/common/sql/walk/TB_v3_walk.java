/*
 * Stores one day's step totals as a LitePal row: extending DataSupport makes the fields the
 * table's columns, and callers fill it through the setters before saving.
 */
package com.pelmenex.device_module.common.sql.walk;

import org.litepal.crud.DataSupport;

/**
 * One day's steps from the watch.
 */
public class TB_v3_walk extends DataSupport {
    private long uid;
    /** The device name */
    private String data_from;
    /** Midnight of the day, seconds */
    private long record_date;
    /**
     * year, month and day repeat the day of record_date as separate numbers. Nothing here keeps
     * the two in step.
     */
    private int year;
    private int month;
    private int day;
    private int step;
    /** kcal */
    private int calorie;
    /** Metres */
    private int distance;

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

    /**
     * record_date is in seconds, not milliseconds, so multiply it by 1000 before handing it to
     * java.util.Date or Calendar.
     */
    public void setRecord_date(long record_date) {
        this.record_date = record_date;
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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
