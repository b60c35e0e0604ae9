package com.pelmenex.data_link.heart;

/** One day of heart rate that was sent to the server. */
public class HeartUploadBean {
    /**
     * Names one day by user, source and calendar date.
     */
    public long uid;
    public String data_from;
    public int year;
    public int month;
    public int day;
}
