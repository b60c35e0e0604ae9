package com.pelmenex.data_link.sport_data;

/** One minute of a workout as a watch's 0x61 records keep it: its time, steps and distance (m). */
public class P1_61_data {
    /**
     * Hour and minute of the day only; the date comes from the workout's time range. Immutable.
     */
    private final int hour;
    private final int min;
    private final int step;
    private final float distance;

    public P1_61_data(int hour, int min, int step, float distance) {
        this.hour = hour;
        this.min = min;
        this.step = step;
        this.distance = distance;
    }

    public int getHour() { return hour; }
    public int getMin() { return min; }
    public int getStep() { return step; }
    public float getDistance() { return distance; }
}
