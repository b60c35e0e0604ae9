/*
 * One temperature sample: its time, in the unit of the chart's day window, its plotted value, and
 * the pixel position and segment-start flag that the chart's filterDatas fills in.
 */
package com.pelmenex.lib_common.views.body_temperature;

public class LineDataBean {
    public long time;
    public float value;
    public float realValue;
    public int type;
    public int direction;
    public boolean isBegin;
    public float realY;
    public float realX;
    public boolean arm = false;
    public boolean showXTime;

    public LineDataBean(long time, float value,float realValue) {
        this.time = time;
        this.value = value;
        this.realValue = realValue;
    }


    @Override
    public String toString() {
        return value + "";
    }
}
