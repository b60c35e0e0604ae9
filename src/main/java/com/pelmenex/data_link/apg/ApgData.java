/*
 * Holds one vascular-age measurement: device, date and time strings, a zone value with its derived
 * level label, heart rate, vascular age, a float array of points and a timestamp. String accessors
 * replace null with an empty string. setValue is the only place level is written.
 */
package com.pelmenex.data_link.apg;

/**
 * 血管年龄数据类
 * Data
 */
public class ApgData {

    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 测量日期
     */
    private String measureDate;
    /**
     * 测量时间
     */
    private String measureTime;

    private float value;    //区间值
    private String level;   //分区
    private int bpm;        //心率
    private int vascularAge;//血管年龄
    private float[] points;

    /**
     * timestamp is a boxed Long, so getTimestamp returns null until it is set. Unboxing that null
     * into a long throws NullPointerException.
     */
    private Long timestamp; //时间戳

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName == null ? "" : deviceName;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMeasureDate() {
        return measureDate == null ? "" : measureDate;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate == null ? "" : measureDate;
    }

    public String getMeasureTime() {
        return measureTime == null ? "" : measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime == null ? "" : measureTime;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // level has no setter of its own and is rebuilt on every setValue call. The cast truncates
        // toward zero, so 2.7f gives "L2" and -0.5f gives "L0".
        this.value = value;
        this.level = "L" + (int) value;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public int getVascularAge() {
        return vascularAge;
    }

    public void setVascularAge(int vascularAge) {
        this.vascularAge = vascularAge;
    }

    /**
     * The array is returned and stored as the same object, so changes made through it elsewhere
     * also change these points.
     */
    public float[] getPoints() {
        return points;
    }

    public void setPoints(float[] points) {
        this.points = points;
    }
}
