package com.pelmenex.data_link.heart;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's heart-rate records, reached by the other modules through ARouter. */
public interface IHeartService extends IProvider {

    /** Fills in one day's heart rate (a value per 10 minutes) and the chart's y-axis labels. */
    void getHeartByTime(HeartShowData heartShowData);

    /**
     * The heart rate of the workout that started at startMs, a value a minute up to endMs (up to
     * the workout's end when endMs is not after startMs), with its zones for the user's age.
     */
    HeartData getHeartDataByTime(long uid, String dataFrom, long startMs, long endMs, int age);
}
