/*
 * Reads the user's latest watch temperature once, at construction, and fixes its value, unit and
 * time for a multi-item list row of type 109.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.temperature.ModuleDeviceTemperatureService;
import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.util.Util;

/** The latest body temperature (the watch's estimate) in the user's unit: tempUnit 1 C, 2 F. */
public class TodayBodyTemperatureItem implements MultiItemEntity {
    /** 0 when the watch measured none. */
    public float temp;
    public int tempUnit;
    /** When, unix seconds. */
    public long tempTime;

    public TodayBodyTemperatureItem() {
        TemperatureBean latest = ModuleDeviceTemperatureService.getInstance()
                .getLatestTemperatureData(UserConfig.getInstance().getNewUID());
        boolean centigrade = UserConfig.getInstance().isCentigrade();
        tempUnit = centigrade ? 1 : 2;
        // With no reading, temp and tempTime stay 0, but tempUnit is still set.
        if (latest != null) {
            temp = centigrade ? latest.getEstTemp() : (float) Util.C2F(latest.getEstTemp());
            // Rounds to one decimal: 36.66 becomes 366.6, which rounds to 367, giving 36.7.
            temp = Math.round(temp * 10) / 10f;
            tempTime = latest.getTime();
        }
    }

    @Override
    public int getItemType() {
        return 109;
    }
}
