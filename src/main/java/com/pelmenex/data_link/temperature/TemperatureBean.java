/*
 * A plain mutable reading passed between the modules and the provider, filled through setters. It
 * keeps the reading's moment twice, as time in seconds and as the calendar year, month and day
 * that dataFromDb and updateDataUploaded look up by; the setters do not keep the two in step, so
 * callers set both.
 */
package com.pelmenex.data_link.temperature;

/** One body-temperature reading as the modules pass it on. Temperatures in °C. */
public class TemperatureBean {
    private long uid;
    /**
     * The device name the reading came from, matched against the data_from argument of dataFromDb
     * and showCalendarDot.
     */
    private String data_from;
    /** Seconds */
    private int time;
    private int year;
    private int month;
    private int day;
    /**
     * Four separate readings of one moment, each a float in °C; none is derived from another here.
     */
    private float armTemp;
    private float envTemp;
    private float bodyTemp;
    private float estTemp;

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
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
}
