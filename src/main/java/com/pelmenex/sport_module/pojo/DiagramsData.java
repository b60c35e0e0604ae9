/*
 * Holds a workout's cadence and pace series as DlineDataBean lists, along with summary figures and
 * per-series bounds; every setter stores its value as given, with no checks or conversion.
 */
package com.pelmenex.sport_module.pojo;

import com.pelmenex.sport_module.view.run.DlineDataBean;

import java.util.List;

/** The workout's diagrams: its cadence (steps a minute) and pace (minutes a unit) minute by minute. */
public class DiagramsData {
    private int avg_rate;
    private int pace;
    private int max_rate;
    private int maxY_rate;
    /**
     * As the getter's note says, maxY_pace holds the smallest pace number, so a larger pace number
     * here means a slower pace.
     */
    private float maxY_pace;
    private float minY_pace;
    /**
     * The setters keep the caller's list object rather than a copy, so later changes to that list
     * show through the getters.
     */
    private List<DlineDataBean> rateDataBeans;
    private List<DlineDataBean> paceDataBeans;

    public int getAvg_rate() { return avg_rate; }
    public void setAvg_rate(int avg_rate) { this.avg_rate = avg_rate; }
    /** Seconds a unit */
    public int getPace() { return pace; }
    public void setPace(int pace) { this.pace = pace; }
    public int getMax_rate() { return max_rate; }
    public void setMax_rate(int max_rate) { this.max_rate = max_rate; }
    public void setMaxY_rate(int maxY_rate) { this.maxY_rate = maxY_rate; }
    /** The fastest pace (the smallest number) */
    public float getMaxY_pace() { return maxY_pace; }
    public void setMaxY_pace(float maxY_pace) { this.maxY_pace = maxY_pace; }
    public void setMinY_pace(float minY_pace) { this.minY_pace = minY_pace; }
    public List<DlineDataBean> getRateDataBeans() { return rateDataBeans; }
    public void setRateDataBeans(List<DlineDataBean> rateDataBeans) { this.rateDataBeans = rateDataBeans; }
    public List<DlineDataBean> getPaceDataBeans() { return paceDataBeans; }
    public void setPaceDataBeans(List<DlineDataBean> paceDataBeans) { this.paceDataBeans = paceDataBeans; }
}
