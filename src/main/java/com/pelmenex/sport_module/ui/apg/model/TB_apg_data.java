package com.pelmenex.sport_module.ui.apg.model;

import org.litepal.crud.DataSupport;

/**
 * One APG (vascular age) analysis as the server made it from a PPG wave of the watch: when (unix
 * s), the level (1-8; -1 when the analysis failed), vascular age, heart rate and the averaged APG
 * curve (JSON floats).
 */
public class TB_apg_data extends DataSupport {
    /**
     * Together, uid and timestamp identify a row; ApgModel.save updates by that pair.
     */
    private long uid;
    private String deviceName;
    private long timestamp;
    /**
     * The level is a float even though the levels named are whole numbers; -1 marks a failed
     * analysis.
     */
    private float level;
    private int age;
    private int bpm;
    /**
     * The curve is stored as a JSON array string, and readers turn null into an empty curve.
     */
    private String points;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public float getLevel() { return level; }
    public void setLevel(float level) { this.level = level; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getBpm() { return bpm; }
    public void setBpm(int bpm) { this.bpm = bpm; }
    public String getPoints() { return points; }
    public void setPoints(String points) { this.points = points; }
}
