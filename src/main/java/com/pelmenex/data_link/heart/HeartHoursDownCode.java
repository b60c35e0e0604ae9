package com.pelmenex.data_link.heart;

import java.util.List;

/**
 * One day of heart rate as the server sends it: detail starts with the first hour, then one value
 * a minute; a value above 500 stands for (value - 500) repeats of the one before.
 */
public class HeartHoursDownCode {
    private long uid;
    private String data_from;
    /** Seconds */
    private long record_date;
    /**
     * Example: [8, 72, 503, 75] gives 72 at 08:00, 72 again for 08:01 to 08:03, then 75 at 08:04.
     */
    private List<Integer> detail;

    public long getUid() {
        return uid;
    }

    public String getData_from() {
        return data_from;
    }

    public long getRecord_date() {
        return record_date;
    }

    public List<Integer> getDetail() {
        return detail;
    }
}
