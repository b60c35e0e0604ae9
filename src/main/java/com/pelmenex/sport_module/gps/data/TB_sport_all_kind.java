package com.pelmenex.sport_module.gps.data;

import org.litepal.crud.DataSupport;

/**
 * A user's lifetime totals of one kind of sport without distance: calories, duration (s) and
 * count as last shown, and the part of each that the server added (_net).
 */
public abstract class TB_sport_all_kind extends DataSupport {
    /**
     * Being abstract, each subclass (swim, ball, other) gets its own LitePal table with these same
     * columns.
     */
    private long uid;
    private float calorie;
    /**
     * Duration is in seconds; times counts workouts. The _net fields are parts of these figures,
     * not added on top of them.
     */
    private int duration;
    private int times;
    private float calorie_net;
    private int duration_net;
    private int times_net;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public float getCalorie() { return calorie; }
    public void setCalorie(float calorie) { this.calorie = calorie; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getTimes() { return times; }
    public void setTimes(int times) { this.times = times; }
    public float getCalorie_net() { return calorie_net; }
    public void setCalorie_net(float calorie_net) { this.calorie_net = calorie_net; }
    public int getDuration_net() { return duration_net; }
    public void setDuration_net(int duration_net) { this.duration_net = duration_net; }
    public int getTimes_net() { return times_net; }
    public void setTimes_net(int times_net) { this.times_net = times_net; }
}
