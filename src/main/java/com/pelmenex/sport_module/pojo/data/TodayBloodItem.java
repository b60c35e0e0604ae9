/*
 * Finds the latest blood-pressure reading recorded today and exposes it as BloodData plus an
 * hour-minute label for a list entry; blood stays null when there are no readings.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.blood.BloodData;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.utils.DataTimeUtils;

import java.util.List;

public class TodayBloodItem implements MultiItemEntity {
    private BloodData blood;
    public String timeStr;

    public TodayBloodItem() {
        DateUtil today = new DateUtil();
        today.setHour(0);
        today.setMinute(0);
        today.setSecond(0);
        // zeroSecond comes from getZeroTime and is the start value that the loop below compares
        // each reading time against.
        long zeroSecond = today.getZeroTime();
        long current = today.getUnixTimestamp();
        // The query window runs from midnight to 24 hours later, in seconds.
        current += (24 * 60 * 60);
        List<Bp_data_sport> sportList = ModuleRouteSportService.getInstance().getAllDataBlood(UserConfig.getInstance().getNewUID(), today.getUnixTimestamp(), current);
        if (sportList != null && sportList.size() > 0) {
            long t = 0;
            int sbp = 0, dbp = 0;
            // Keeps the reading with the largest bpTime, raising zeroSecond each time a later one
            // is found; for times 100, 300 and 200 it ends on 300, so record_date becomes that
            // reading's time.
            for (int i = 0; i < sportList.size(); i++) {
                if (sportList.get(i).getBpTime()> zeroSecond) {
                    t = sportList.get(i).getBpTime();
                    sbp = sportList.get(i).getSbp();
                    dbp = sportList.get(i).getDbp();
                    zeroSecond = t;
                }
            }
            // bpTime is in seconds, so it is multiplied by 1000 before formatting.
            timeStr = DataTimeUtils.getHM(t * 1000);
            BloodData data = new BloodData();
            data.setSbp(sbp);
            data.setDbp(dbp);
            data.setRecord_date(zeroSecond+"");
            this.blood = data;
        }
    }

    public BloodData getBlood() {
        return blood;
    }

    @Override
    public int getItemType() {
        return 105;
    }
}
