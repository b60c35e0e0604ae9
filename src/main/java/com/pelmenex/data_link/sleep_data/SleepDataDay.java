package com.pelmenex.data_link.sleep_data;

/** A request for one day's sleep (user, data source, a time of that day) and the answer filled in. */
public class SleepDataDay {
    /**
     * The caller sets uid, data_from and time_unix; the service fills sleepDownData1.
     */
    public long uid;
    public String data_from;
    /** A time of the day, seconds */
    public long time_unix;
    public String date;
    /** Days the request covers */
    public int size;
    /** The night that ended on the day; null when there was none */
    public SleepDownData1 sleepDownData1;
}
