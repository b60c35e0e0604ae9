/*
 * LitePal row for one GPS point of a workout, kept per user and watch with its time in seconds.
 */
package com.pelmenex.device_module.common.sql.sport;

import org.litepal.crud.DataSupport;

/** A point of a workout's track that the watch's GPS recorded. */
public class TB_sport_gps_point extends DataSupport {
    /**
     * No field names the workout, so a track is picked out by uid, data_from and a span of time.
     */
    private long uid;
    private String data_from;
    /** Seconds */
    private long time;
    private double lat;
    private double lon;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getData_from() { return data_from; }
    public void setData_from(String data_from) { this.data_from = data_from; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
}
