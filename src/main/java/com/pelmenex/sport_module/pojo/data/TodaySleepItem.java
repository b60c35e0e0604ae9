package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.sleep_data.SleepDownData1;
import com.pelmenex.data_link.sleep_data.SleepDownData2;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;

/** Last night's sleep (the night that ended today): its span and the minutes slept in it. */
public class TodaySleepItem implements MultiItemEntity {
    /** Null when the watch recorded no night that ended today. */
    public SleepDownData1 sleepDownData1;
    /** Minutes asleep (every stretch but the awake ones, type 6). */
    public int total_sleep_time;

    public TodaySleepItem() {
        SleepDataDay day = new SleepDataDay();
        day.uid = UserConfig.getInstance().getNewUID();
        day.data_from = UserConfig.getInstance().getDevice();
        // Asking with the current time selects the night that ended today.
        day.time_unix = new DateUtil().getUnixTimestamp();
        ModuleRouteSleepService.getInstance().getDaySleep(day);
        sleepDownData1 = day.sleepDownData1;
        // With no night, the total stays 0.
        if (sleepDownData1 != null) {
            for (SleepDownData2 stretch : sleepDownData1.getSleep_segment()) {
                // Awake stretches (type 6) are left out of the total.
                if (stretch.getType() != 6) {
                    // Each stretch adds end minus start, so st 60 and et 150 add 90 minutes.
                    total_sleep_time += stretch.getEt() - stretch.getSt();
                }
            }
        }
    }

    public SleepDownData1 getSleepDownData1() {
        return sleepDownData1;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
