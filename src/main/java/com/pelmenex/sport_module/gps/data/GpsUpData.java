package com.pelmenex.sport_module.gps.data;

/** A point of a track file: x longitude, y latitude, t its time (seconds). */
public class GpsUpData {
    /**
     * x is longitude and y latitude, the reverse of Gps's order.
     */
    private double x;
    private double y;
    private long t;

    public double getX() { return x; }
    public double getY() { return y; }
    public long getT() { return t; }
}
