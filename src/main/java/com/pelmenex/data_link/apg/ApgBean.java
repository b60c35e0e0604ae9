/*
 * Carries one vascular-age result: uid, time, level, age, heart rate, points, device name and a
 * calculated result. The String accessors for time, points and deviceName turn null into an empty
 * string, so code reading them needs no null check.
 */
package com.pelmenex.data_link.apg;

/**
 * 血管年龄
 * ApgBean
 */
public class ApgBean {
    private long uid;
    private String time;
    private float level;
    private int age;
    private int bpm;
    private String points;
    private String deviceName;
    private String calculateResult;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public String getPoints() {
        return points == null ? "" : points;
    }

    public void setPoints(String points) {
        this.points = points == null ? "" : points;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName == null ? "" : deviceName;
    }

    /**
     * calculateResult has no setter and no null guard. This getter returns null unless the field
     * is filled by something other than this class's own methods.
     */
    public String getCalculateResult() {
        return calculateResult;
    }

    @Override
    public String toString() {
        // toString reads the fields directly, so a field that was never set prints as "null" even
        // where its getter would return an empty string.
        return "ApgBean{" +
                "uid=" + uid +
                ", time='" + time + '\'' +
                ", level=" + level +
                ", age=" + age +
                ", bpm=" + bpm +
                ", points='" + points + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", calculateResult='" + calculateResult + '\'' +
                '}';
    }
}
