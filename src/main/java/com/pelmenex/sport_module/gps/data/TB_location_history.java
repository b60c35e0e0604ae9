package com.pelmenex.sport_module.gps.data;

import org.litepal.crud.DataSupport;

/** A workout the phone's GPS tracked, as far as it went: time_id its start, end_time (s), its totals. */
public class TB_location_history extends DataSupport {
    /**
     * saveHisTB writes this row with saveOrUpdate keyed on uid and time_id, so saving again
     * overwrites it rather than adding a row.
     */
    private long uid;
    private long time_id;
    /**
     * end_time is the clock at the save, so end_time minus time_id counts pauses and time does
     * not. For example, start 1000 with 600 s run and 120 s paused, saved at 1720: time is 600.
     */
    private long end_time;
    /** Metres */
    private float distance;
    /** Seconds of running (pauses left out) */
    private int time;
    private float calorie;
    /** 0 run, 1 ride, 2 walk */
    private int sport_type;
    /** The phone, and the watch whose heart rate it kept ("Android&watch") */
    private String data_from;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getTime_id() { return time_id; }
    public void setTime_id(long time_id) { this.time_id = time_id; }
    public long getEnd_time() { return end_time; }
    public void setEnd_time(long end_time) { this.end_time = end_time; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public float getCalorie() { return calorie; }
    public void setCalorie(float calorie) { this.calorie = calorie; }
    public int getSport_type() { return sport_type; }
    public void setSport_type(int sport_type) { this.sport_type = sport_type; }
    public String getData_from() { return data_from; }
    public void setData_from(String data_from) { this.data_from = data_from; }
}
