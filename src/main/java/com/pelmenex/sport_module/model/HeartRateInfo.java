package com.pelmenex.sport_module.model;

/** One minute of live heart rate: its highest, lowest and average. */
public class HeartRateInfo {
    private int highHr;
    private int lowHr;
    private int avgHr;

    /**
     * No value is checked against another; all three are 0 until set.
     */
    public int getHighHr() { return highHr; }
    public void setHighHr(int highHr) { this.highHr = highHr; }
    public int getLowHr() { return lowHr; }
    public void setLowHr(int lowHr) { this.lowHr = lowHr; }
    public int getAvgHr() { return avgHr; }
    public void setAvgHr(int avgHr) { this.avgHr = avgHr; }
}
