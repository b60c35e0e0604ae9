// Stands in for Google Play services' Google Fit (play-services-fitness, which no registry serves
// here): DataType, the kind of a Fit data set, by name.
package com.google.android.gms.fitness.data;

public class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("step_count.delta");
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("aggregate.step_count.delta");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("calories.expended");
    public static final DataType TYPE_SPEED = new DataType("speed");
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("activity.segment");
    public static final DataType TYPE_WEIGHT = new DataType("weight");
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("heart_rate.bpm");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
