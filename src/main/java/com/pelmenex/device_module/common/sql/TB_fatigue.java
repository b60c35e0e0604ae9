/*
 * LitePal row for one fatigue and stress reading, tied to a user and watch, with its time both as
 * seconds and as year, month and day.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * One fatigue and stress reading from the watch.
 */
public class TB_fatigue extends DataSupport {
    /**
     * The user the reading belongs to; nothing here keeps rows unique, so the same reading saved
     * twice makes two rows.
     */
    private long uid;
    /** The device name */
    private String data_from;
    /** The device address */
    private String mac;
    /** Seconds */
    private long time;
    /**
     * The calendar day split out beside time; nothing here derives one from the other, so writers
     * fill both from the same moment.
     */
    private int year;
    private int month;
    private int day;
    /** 0-100 */
    private int fatigue;
    /** 0-100 */
    private int stress;
    /** 1 once the stress was sent to the server */
    private int uploaded;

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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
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

    public int getFatigue() {
        return fatigue;
    }

    public void setFatigue(int fatigue) {
        this.fatigue = fatigue;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public int getUploaded() {
        return uploaded;
    }

    /**
     * New rows start at 0, the int default, so they count as not yet sent until this is set to 1.
     */
    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }
}
