/*
 * Stores one tracked point as a LitePal row, inheriting save and query methods from DataSupport.
 * Points belong together by uid and time_id. The two-argument constructor sets only the position,
 * so the other fields must be set through setters before saving.
 */
package com.pelmenex.sport_module.gps.data;

import org.litepal.crud.DataSupport;

/** A point of a workout the phone's GPS tracked: time_id is the workout's start, pause_type its segment. */
public class TB_location extends DataSupport {
    /**
     * lat and lon have no setters. They are set only by the constructor or when LitePal loads a
     * row.
     */
    private double lat;
    private double lon;
    /** Seconds */
    private long time;
    private int sport_type;
    private long uid;
    private long time_id;
    private int pause_type;
    private int step;

    public TB_location() {
    }

    public TB_location(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() { return lat; }
    public double getLon() { return lon; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getSport_type() { return sport_type; }
    public void setSport_type(int sport_type) { this.sport_type = sport_type; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getTime_id() { return time_id; }
    public void setTime_id(long time_id) { this.time_id = time_id; }
    public int getPause_type() { return pause_type; }
    public void setPause_type(int pause_type) { this.pause_type = pause_type; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
}
