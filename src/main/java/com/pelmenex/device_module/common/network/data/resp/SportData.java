package com.pelmenex.device_module.common.network.data.resp;

/**
 * One downloaded sport record, with the keys of SportDownCode's example.
 */
public class SportData {
    /**
     * The field names are the reply's JSON keys. Only calorie is fractional.
     */
    private long uid;
    private String device;
    private int data_type;
    private long sport_time;
    private int duration;
    private int step;
    private float calorie;
}
