package com.pelmenex.device_module.common.sql.sport;

import org.litepal.crud.DataSupport;

/**
 * A minute of a workout from the watch: a 0x61 record (type 61, with the kind of sport) or an 80
 * record (type 80, with its state: 3 paused).
 */
public class TB_sport_minute extends DataSupport {
    private long uid;
    private String data_from;
    /** 61 or 80 */
    private int type;
    /** The minute's start, seconds */
    private long time;
    /**
     * These repeat the hour and minute of time.
     */
    private int hour;
    private int minute;
    /** The kind of sport (61) or the state (80) */
    private int kind;
    private int step;
    /** Metres */
    private int distance;
    private int heart;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getData_from() { return data_from; }
    public void setData_from(String data_from) { this.data_from = data_from; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getHour() { return hour; }
    public void setHour(int hour) { this.hour = hour; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    /**
     * Check type before reading kind, because 3 means paused only for type 80.
     */
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    /**
     * This is in metres, so 1500 is 1.5 km.
     */
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public int getHeart() { return heart; }
    public void setHeart(int heart) { this.heart = heart; }
}
