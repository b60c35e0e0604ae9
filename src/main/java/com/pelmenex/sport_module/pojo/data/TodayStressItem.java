/*
 * Loads the most recent day of stress records for the current user and device and keeps one
 * measurement from its JSON payload for a list entry; fatigue stays null when nothing is found.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;

import java.util.List;

public class TodayStressItem implements MultiItemEntity {
    private FatigueData fatigue;
    public long time;

    public TodayStressItem() {
        long unixTimestamp = new DateUtil().getTimestamp();
        List<FatigueShowData> stresss = ModuleRouteFatigueService.getIsnatnce().getStressDatas(
                UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDev_mac(), unixTimestamp, 1);
        // A null result from the service is treated the same as an empty list.
        if (stresss != null && stresss.size() > 0) {
            List<FatigueShowData> fList = stresss.size() > 7 ? stresss.subList(0, 7) : stresss;
            FatigueShowData fatigueShowData = fList.get(0);
            time = fatigueShowData.getTime();
            List<FatigueData> list = JsonUtils.getListJson(fatigueShowData.getFatigues(), FatigueData.class);
            if (list != null && list.size() > 0) {
                // The last parsed element is kept as stored, with no sorting, unlike the fatigue
                // item, which sorts by time first.
                fatigue = list.get(list.size() - 1);
            }
        }
    }


    public FatigueData getFatigue() {
        return fatigue;
    }

    @Override
    public int getItemType() {
        // Type key 108 picks this entry's layout in the multi-item adapter.
        return 108;
    }
}
