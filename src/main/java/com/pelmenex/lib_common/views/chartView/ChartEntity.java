package com.pelmenex.lib_common.views.chartView;

/**
 * One chart reading: when (unix seconds) and what value.
 */
public class ChartEntity {
    /**
     * Unix seconds held in an int.
     */
    private int timestamp;
    private float value;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /** Position on the chart's time axis: the timestamp. */
    public int getX() {
        // The x position is the timestamp unchanged, in seconds.
        return timestamp;
    }
}
