/*
 * Holds one workout's summary figures, set field by field and read back unchanged for display.
 * Nothing here converts or checks a value, so whoever calls a setter must supply the value already
 * in the unit given in that field's note.
 */
package com.pelmenex.sport_module.pojo;

/** A workout's base figures as the analysis shows them. */
public class MapHealthyData {
    /**
     * Only records whether the user is metric; changing it does not convert any distance, stride
     * or pace already stored.
     */
    private boolean mertric;
    /** Seconds */
    private int active_time;
    private int sportType;
    /**
     * Kept separately from distanceGps, so setting one never updates the other.
     */
    private boolean hasGps;
    private float cal;
    /** km */
    private float distance;
    private int hr;
    /** Seconds a unit */
    private int pace;
    /** Steps a minute */
    private int rate;
    private float speed;
    /** cm (in) a step */
    private int stride;
    private int total_step;
    /** The track's length (in the unit of SportLocationImpl) */
    private float distanceGps;

    public boolean isMertric() { return mertric; }
    public void setMertric(boolean mertric) { this.mertric = mertric; }
    public int getActive_time() { return active_time; }
    public void setActive_time(int active_time) { this.active_time = active_time; }
    public int getSportType() { return sportType; }
    public void setSportType(int sportType) { this.sportType = sportType; }
    public boolean isHasGps() { return hasGps; }
    public void setHasGps(boolean hasGps) { this.hasGps = hasGps; }
    public float getCal() { return cal; }
    public void setCal(float cal) { this.cal = cal; }
    /**
     * distance is in km, while distanceGps follows SportLocationImpl's unit, so the two numbers
     * cannot be compared directly unless that unit is also km.
     */
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
    public int getHr() { return hr; }
    public void setHr(int hr) { this.hr = hr; }
    public int getPace() { return pace; }
    public void setPace(int pace) { this.pace = pace; }
    public int getRate() { return rate; }
    public void setRate(int rate) { this.rate = rate; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getStride() { return stride; }
    public void setStride(int stride) { this.stride = stride; }
    public int getTotal_step() { return total_step; }
    public void setTotal_step(int total_step) { this.total_step = total_step; }
    public float getDistanceGps() { return distanceGps; }
    public void setDistanceGps(float distanceGps) { this.distanceGps = distanceGps; }
}
