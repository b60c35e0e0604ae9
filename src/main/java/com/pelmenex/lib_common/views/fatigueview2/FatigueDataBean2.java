package com.pelmenex.lib_common.views.fatigueview2;

/**
 * One day of fatigue or stress readings in the chart: its range, label ("M/D"), source and readings
 * (JSON), linked to the days beside it.
 */
public class FatigueDataBean2 {
    public int max_value;
    public int min_value;
    public String label;
    public String data_from;
    public String json_details;
    public FatigueDataBean2 left_data;
    /**
     * The constructor does not set the links, so they stay null until set.
     */
    public FatigueDataBean2 right_data;

    public FatigueDataBean2(int max, int min, String label, String dataFrom) {
        this.max_value = max;
        this.min_value = min;
        this.label = label;
        this.data_from = dataFrom;
    }

    /** The month of the label. */
    public int getMonth() {
        // The label must be "M/D", so "3/15" gives 3; any other form throws.
        return Integer.parseInt(label.split("/")[0]);
    }

    /** The day of the label. */
    public int getDay() {
        // From the same label, "3/15" gives 15.
        return Integer.parseInt(label.split("/")[1]);
    }
}
