package com.pelmenex.data_link.sleep_data;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's sleep records, reached by the other modules through ARouter. */
public interface ISleepService extends IProvider {

    /** Fills in the night that ended on the day of time_unix. */
    void getDaySleep(SleepDataDay sleepDataDay);
}
