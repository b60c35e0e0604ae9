/*
 * Holds one workout as a LitePal row: because the class extends DataSupport, its fields are the
 * table's columns and an instance is saved or loaded through LitePal's calls. Callers fill it
 * through the setters, and nothing here checks that the times, date parts and totals agree with
 * one another.
 */
package com.pelmenex.device_module.common.sql.sport;

import org.litepal.crud.DataSupport;

/**
 * One activity from the watch.
 */
public class TB_v3_sport_data extends DataSupport {
    private long uid;
    /** The device name */
    private String data_from;
    /** The day the activity started */
    private int year;
    /**
     * With year, these hold the start day as separate numbers. Nothing here derives them from
     * start_uxtime, so the two can disagree if a caller sets only one.
     */
    private int month;
    private int day;
    /** Seconds */
    private long start_uxtime;
    /** Seconds */
    private long end_uxtime;
    /** The kind of activity, as the watch numbers it */
    private int sport_type;
    /** The details as JSON (data_link's Detail_data) */
    private String detail_data;
    /** Metres */
    private int distance;
    private int calorie;
    /** The server's files of the workout's track and heart rate, once uploaded */
    private String gps_url;
    private String heart_url;

    /**
     * distance and calorie are plain ints, so a workout never given them reads as 0.
     */
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public int getCalorie() { return calorie; }
    public void setCalorie(int calorie) { this.calorie = calorie; }
    /**
     * gps_url and heart_url read as null until a setter stores them.
     */
    public String getGps_url() { return gps_url; }
    public void setGps_url(String gps_url) { this.gps_url = gps_url; }
    public String getHeart_url() { return heart_url; }
    public void setHeart_url(String heart_url) { this.heart_url = heart_url; }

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

    public long getStart_uxtime() {
        return start_uxtime;
    }

    public void setStart_uxtime(long start_uxtime) {
        this.start_uxtime = start_uxtime;
    }

    /**
     * Subtract start from end for the length: a start of 1000 and an end of 4600 give 3600 s, one
     * hour. Nothing here keeps end at or after start.
     */
    public long getEnd_uxtime() {
        return end_uxtime;
    }

    public void setEnd_uxtime(long end_uxtime) {
        this.end_uxtime = end_uxtime;
    }

    public int getSport_type() {
        return sport_type;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }

    public String getDetail_data() {
        return detail_data;
    }

    /**
     * The JSON is stored as given; it is neither parsed nor checked here.
     */
    public void setDetail_data(String detail_data) {
        this.detail_data = detail_data;
    }
}
