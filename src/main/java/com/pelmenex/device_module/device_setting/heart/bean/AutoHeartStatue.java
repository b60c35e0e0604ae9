/*
 * A plain holder that the auto heart screen reads and writes whole through DeviceUtils; a new one
 * is off, with hours 0 to 23.
 */
package com.pelmenex.device_module.device_setting.heart.bean;

/** The watch's automatic heart-rate measuring: on or off, and the hours it runs (start, end). */
public class AutoHeartStatue {
    private boolean heart_switch;
    private int heart_startTime;
    /**
     * Start is 0 by the int default, so a fresh statue spans the full day up to hour 23.
     */
    private int heart_endTime = 23;

    public boolean isHeart_switch() {
        return heart_switch;
    }

    public void setHeart_switch(boolean heart_switch) {
        this.heart_switch = heart_switch;
    }

    public int getHeart_startTime() {
        return heart_startTime;
    }

    public void setHeart_startTime(int heart_startTime) {
        this.heart_startTime = heart_startTime;
    }

    public int getHeart_endTime() {
        return heart_endTime;
    }

    public void setHeart_endTime(int heart_endTime) {
        this.heart_endTime = heart_endTime;
    }
}
