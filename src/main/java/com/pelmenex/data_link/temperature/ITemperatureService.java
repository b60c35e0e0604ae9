package com.pelmenex.data_link.temperature;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Map;

/** The device module's body-temperature store, reached by the other modules through ARouter. */
public interface ITemperatureService extends IProvider {

    /** One day's readings, at most one per 10 minutes. */
    List<TemperatureBean> dataFromDb(long uid, String data_from, int year, int month, int day);

    /** Whether the user has readings from the last 30 days. */
    boolean hasHisTemperatureData(long uid);

    /**
     * Saves a reading, or updates the one already kept.
     */
    boolean saveOrUpdateBean(TemperatureBean bean);

    /** The days of a month that have readings (yyyy-MM-dd to that day's midnight, seconds). */
    Map<String, Integer> showCalendarDot(long uid, String data_from, int year, int month);

    /** Today's latest reading of the current device, or null. */
    TemperatureBean getLatestTemperatureData(long uid);

    /** The last 10 days' readings not yet sent, per day (yyyy-MM-dd). */
    Map<String, String> dataNotUpload(long uid);

    /**
     * Marks a day's readings as sent, after its upload from dataNotUpload has gone through.
     */
    void updateDataUploaded(long uid, int year, int month, int day);
}
