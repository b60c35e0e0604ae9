package com.pelmenex.data_link.eventbus;

/** A heart rate the watch measured just now, while its heart sensor is on (time in ms). */
public class RtHeartEvent {
    public final int heart;
    /**
     * Milliseconds, unlike the seconds that EcgData and CopySportGps use.
     */
    public final long time;

    public RtHeartEvent(int heart, long time) {
        this.heart = heart;
        this.time = time;
    }
}
