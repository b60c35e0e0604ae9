/*
 * Holds one night of sleep, with its stretches as SleepDownData2 entries whose st and et count
 * minutes from start_time.
 */
package com.pelmenex.data_link.sleep_data;

import java.util.ArrayList;
import java.util.List;

/** One night's sleep: its start and end (seconds) and its stretches in order. */
public class SleepDownData1 {

    private long start_time;
    private long end_time;
    /**
     * Starts empty rather than null and has no setter, so stretches are added to the list the
     * getter returns.
     */
    private List<SleepDownData2> sleep_segment = new ArrayList<>();

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public List<SleepDownData2> getSleep_segment() {
        return sleep_segment;
    }
}
