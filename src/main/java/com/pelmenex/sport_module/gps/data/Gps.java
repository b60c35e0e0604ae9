/*
 * Holds one mutable point as a WGS-84 latitude and longitude pair. The constructor takes latitude
 * first, and both values can be changed through setters.
 */
package com.pelmenex.sport_module.gps.data;

/** A place (WGS-84 latitude and longitude). */
public class Gps {
    private double wgLat;
    private double wgLon;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() { return wgLat; }
    public void setWgLat(double wgLat) { this.wgLat = wgLat; }
    public double getWgLon() { return wgLon; }
    public void setWgLon(double wgLon) { this.wgLon = wgLon; }
}
