/*
 * LitePal row for one temperature reading from the watch: arm, surroundings, body and estimated
 * body values, a type saying whether they are valid, and when, as seconds and as year, month and
 * day.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Body temperature readings from the watch, one row per reading.
 */
public class TB_temperature extends DataSupport {
    /**
     * The user the reading belongs to; with data_from it tells whose watch sent the row.
     */
    private long uid;
    /**
     * Day parts kept beside timeUnix; nothing here derives one from the other.
     */
    private int year;
    private int month;
    private int day;
    /** 0 = no valid reading, 1 = regular body temperature */
    private int type;
    /** °C */
    private float armTemp;
    /** °C */
    private float envTemp;
    /** °C */
    private float bodyTemp;
    /** Estimated body temperature, °C */
    private float estTemp;
    /** Seconds */
    private int timeUnix;
    /** The device name */
    private String data_from;
    /** 1 once sent to the server */
    private int uploaded;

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

    /**
     * Readers check this before using the four temperatures: at 0 they hold no valid reading.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getArmTemp() {
        return armTemp;
    }

    public void setArmTemp(float armTemp) {
        this.armTemp = armTemp;
    }

    public float getEnvTemp() {
        return envTemp;
    }

    public void setEnvTemp(float envTemp) {
        this.envTemp = envTemp;
    }

    public float getBodyTemp() {
        return bodyTemp;
    }

    public void setBodyTemp(float bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    public float getEstTemp() {
        return estTemp;
    }

    public void setEstTemp(float estTemp) {
        this.estTemp = estTemp;
    }

    /**
     * An int here, where the other reading tables hold their seconds in a long.
     */
    public int getTimeUnix() {
        return timeUnix;
    }

    public void setTimeUnix(int timeUnix) {
        this.timeUnix = timeUnix;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public int getUploaded() {
        return uploaded;
    }

    /**
     * New rows start at 0, the int default, so a saved row counts as not sent until this sets 1.
     */
    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }
}
