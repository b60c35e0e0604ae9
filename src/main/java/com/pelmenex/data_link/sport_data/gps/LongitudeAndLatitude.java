/*
 * A mutable track point that the provider fills through setters and getDeviceLocation hands back
 * in time order.
 */
package com.pelmenex.data_link.sport_data.gps;

/** A point of a workout's track and its time (seconds). */
public class LongitudeAndLatitude {
    private double latitude;
    private double longitude;
    /**
     * Seconds, the unit getDeviceLocation's start and end take, so points can be compared with
     * them directly.
     */
    private long time;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
