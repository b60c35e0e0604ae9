package com.pelmenex.sport_module.pojo;

/** An R1 device's workout: its average speed. */
public class R1DataBean {
    /**
     * There is no setter, so the value is 0 unless filled by field name, as a JSON parser does.
     */
    private float speed_avg;

    public float getSpeed_avg() {
        return speed_avg;
    }
}
