package com.pelmenex.data_link.weight;

/**
 * One weighing as the weight service hands it to the other modules.
 */
public class ScaleBodyFat {
    /** Unix seconds */
    private long record_date;
    /** kg */
    private float weight;

    /**
     * Seconds, not milliseconds: multiply by 1000 before building a Date or Calendar.
     */
    public long getRecord_date() {
        return record_date;
    }

    public void setRecord_date(long record_date) {
        this.record_date = record_date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
