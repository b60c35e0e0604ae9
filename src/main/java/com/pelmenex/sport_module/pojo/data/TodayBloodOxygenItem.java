/*
 * Loads today's newest stored SpO2 row for the current user and device and turns it into a
 * BloodOxygenData pair of HH:mm time and percentage text. boData stays null when no row exists or
 * its raw data is empty.
 */
package com.pelmenex.sport_module.pojo.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.bloodoxygen.BloodOxygenData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayBloodOxygenItem implements MultiItemEntity {
    private BloodOxygenData boData;
    public long time;

    public TodayBloodOxygenItem() {
        long uid = UserConfig.getInstance().getNewUID();
        String device = UserConfig.getInstance().getDevice();
        String date = new DateUtil().getSyyyyMMddDate();
        // Ordering by seq ascending and then calling findLast returns the row with the highest seq
        // for today.
        TB_spo2_data spo2_Local = DataSupport.where("uid=? and data_from=? and date=?", String.valueOf(uid),
                device, date)
                .order("seq asc")
                .findLast(TB_spo2_data.class);
        if (spo2_Local != null) {
            if (!TextUtils.isEmpty(spo2_Local.getRawData())) {
                // Raw data is a JSON array of floats; only its first value is shown, truncated to
                // an int, and an empty array shows 0%.
                List<Float> values = JsonUtils.getListJson(spo2_Local.getRawData(), Float.class);
                int s = 0;
                if (values.size() > 0) {
                    s = values.get(0).intValue();
                }
                // The row's timestamp is formatted as HH:mm for display next to the value.
                String hm = new DateUtil(spo2_Local.getTimeStamp(), true).getHHmmDate();
                boData = new BloodOxygenData(hm, s + "%");
            }
        }
    }



    public long getTime() {
        return time;
    }

    /**
     * The constructor never writes time; it holds a value only after this setter runs.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public BloodOxygenData getBoData() {
        return boData;
    }

    public void setBoData(BloodOxygenData boData) {
        this.boData = boData;
    }

    @Override
    public int getItemType() {
        return 107;
    }
}
