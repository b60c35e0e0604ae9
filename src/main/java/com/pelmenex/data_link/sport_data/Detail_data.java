package com.pelmenex.data_link.sport_data;

/** The details of one activity, kept as JSON with the activity: its steps. */
public class Detail_data {

    /**
     * The activity's steps, as parsed from V3_sport_data's detail_data JSON.
     */
    private final int step;

    public Detail_data(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
