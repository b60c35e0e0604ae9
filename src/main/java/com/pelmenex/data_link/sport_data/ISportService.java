package com.pelmenex.data_link.sport_data;

import com.alibaba.android.arouter.facade.template.IProvider;

import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

import java.util.List;

/** The device module's activity records, reached by the other modules through ARouter. */
public interface ISportService extends IProvider {

    /** The blood-pressure readings between two times (seconds), oldest first. */
    List<Bp_data_sport> getAllDataBlood(long uid, long start, long end);

    /** The day's activities from every data source, in the order they started. */
    List<V3_sport_data> get28SportNoDataFrom(long uid, int year, int month, int day);

    /** The user's lifetime totals of the watch's activities, by kind of sport. */
    SportTotalData getSportTotalData(long uid);

    /** The user's workout from this data source that started at start (seconds); null without one. */
    CopySportGps getOneTbSport(long uid, long start, int type, int subType, String dataFrom);

    /** The watch's GPS track between two times (seconds), oldest first. */
    List<LongitudeAndLatitude> getDeviceLocation(long uid, long start, long end, String dataFrom);

    /** 61 or 80: which of the watch's per-minute records cover the workout (seconds); 0 neither. */
    int getTbType(long uid, String dataFrom, long start, long end);

    /** The workout's minutes of 0x61 records, between two times (ms). */
    List<P1_61_data> getsport61Data(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all);

    /** The workout's minutes of 80 records, between two times (ms). */
    List<ProtoBuf80Data> getSport80Data(long uid, String dataFrom, long startMs, long endMs, boolean all);

    /** The distance (m) of each minute of the 80 records between two times (ms), paused ones left out. */
    List<Float> getMinDistanceFrom80tb(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all);

    /** Uploads the tracks and heart rates of the user's workouts that the server lacks. */
    void uploadNoUpGps(long uid);
}
