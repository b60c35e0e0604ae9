package com.pelmenex.data_link.heart;

import com.pelmenex.lib_common.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

/** A request for one day's heart rate (uid, data source, day) and the answer filled into it. */
public class HeartShowData {
    public long uid;
    /** The device name; the answer may change it to the source whose data it found. */
    public String data_from;
    /**
     * The day asked for. The caller sets uid, data_from and this; a full day's detail_data is 24 ×
     * 6 = 144 values.
     */
    public DateUtil dateUtil;
    /** One value per 10 minutes from midnight. */
    public List<Integer> detail_data = new ArrayList<>();
    /** The chart's y-axis labels. */
    public List<Integer> y_titles = new ArrayList<>();
}
