package com.pelmenex.data_link.sport_data;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/** The device module's activity records, reached by the other modules through ARouter. */
public interface ISportService extends IProvider {

    /** The blood-pressure readings between two times (seconds), oldest first. */
    List<Bp_data_sport> getAllDataBlood(long uid, long start, long end);

    /** The day's activities from every data source, in the order they started. */
    List<V3_sport_data> get28SportNoDataFrom(long uid, int year, int month, int day);

    /** The user's lifetime totals of the watch's activities, by kind of sport. */
    SportTotalData getSportTotalData(long uid);
}
