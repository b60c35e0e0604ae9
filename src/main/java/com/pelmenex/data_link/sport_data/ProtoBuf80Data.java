package com.pelmenex.data_link.sport_data;

/**
 * One minute of a workout as a ProtoBuf watch's 80 records keep it: its time, state (3 paused),
 * steps and distance (m).
 */
public class ProtoBuf80Data {
    /**
     * Time of day only, no date. Immutable.
     */
    private final int hour;
    private final int minute;
    /**
     * 3 marks a paused minute; getMinDistanceFrom80tb drops those minutes.
     */
    private final int state;
    private final int step;
    private final float distance;

    public ProtoBuf80Data(int hour, int minute, int state, int step, float distance) {
        this.hour = hour;
        this.minute = minute;
        this.state = state;
        this.step = step;
        this.distance = distance;
    }

    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getState() { return state; }
    public int getStep() { return step; }
    public float getDistance() { return distance; }
}
