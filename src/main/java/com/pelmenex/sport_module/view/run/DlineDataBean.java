package com.pelmenex.sport_module.view.run;

/** A point of a line chart: its time (seconds) and value; where it was drawn. */
public class DlineDataBean {
    public long time;
    public float value;
    public float realX;
    public float realY;

    public DlineDataBean(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
