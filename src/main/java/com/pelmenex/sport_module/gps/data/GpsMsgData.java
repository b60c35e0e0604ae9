package com.pelmenex.sport_module.gps.data;

/** A running workout's figures so far: distance (m), time (s), calories and speed (km/h). */
public class GpsMsgData {
    private final float distance;
    private final int time;
    private final float calorie;
    private final float speed;

    /**
     * Each fix makes a new one. Speed is worked out by the caller: 1000 m in 300 s gives 12 km/h.
     */
    public GpsMsgData(float distance, int time, float calorie, float speed) {
        this.distance = distance;
        this.time = time;
        this.calorie = calorie;
        this.speed = speed;
    }

    public float getDistance() { return distance; }
    public int getTime() { return time; }
    public float getCalorie() { return calorie; }
    public float getSpeed() { return speed; }
}
