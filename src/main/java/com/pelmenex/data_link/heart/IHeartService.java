package com.pelmenex.data_link.heart;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's heart-rate records, reached by the other modules through ARouter. */
public interface IHeartService extends IProvider {

    /** Fills in one day's heart rate (a value per 10 minutes) and the chart's y-axis labels. */
    void getHeartByTime(HeartShowData heartShowData);
}
