/*
 * Loads the most recent day of fatigue records for the current user and device and keeps the
 * latest single measurement by time of day. The record's JSON payload is parsed into FatigueData
 * objects, sorted newest first by sortList, and the head is kept. fatigue stays null when nothing
 * is found.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.network.utils.JsonUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TodayFatigueItem implements MultiItemEntity {
    private FatigueData fatigue;
    public long time;

    public TodayFatigueItem() {
        long unixTimestamp = new DateUtil().getTimestamp();
        List<FatigueShowData> fatigues = ModuleRouteFatigueService.getIsnatnce().getFatigueDatas(
                UserConfig.getInstance().getNewUID(), UserConfig.getInstance().getDev_mac(), unixTimestamp, 1);
        if (fatigues.size() > 0) {
            // The list is capped at seven entries, but only its first entry is read.
            List<FatigueShowData> fList = fatigues.size() > 7 ? fatigues.subList(0, 7) : fatigues;
            FatigueShowData fatigueShowData = fList.get(0);
            time = fatigueShowData.getTime();
            // The fatigue payload is a JSON string that holds one day's measurements.
            List<FatigueData> list = JsonUtils.getListJson(fatigueShowData.getFatigues(), FatigueData.class);
            list = sortList(list);
            // The null check is needed because sortList returns null for an empty or null list.
            if (list != null && list.size() > 0) {
                fatigue = list.get(0);
            }
        }
    }

    /**
     * Sorts in place in descending order of minutes since midnight; for example, "09:05" is 545
     * and "13:20" is 800, so 13:20 comes first. Each measuretime must be "H:M" with numeric parts,
     * or parseInt throws.
     */
    private List<FatigueData> sortList(List<FatigueData> list) {
        if (list == null || list.size() == 0) return null;
        Collections.sort(list, new Comparator<FatigueData>() {
            @Override
            public int compare(FatigueData o1, FatigueData o2) {
                String s = o1.getMeasuretime();
                String[] s1 = s.split(":");
                String h1 = s1[0];
                String m1 = s1[1];
                int l1 = Integer.parseInt(h1) * 60 + Integer.parseInt(m1);

                s = o2.getMeasuretime();
                s1 = s.split(":");
                String h2 = s1[0];
                String m2 = s1[1];
                int l2 = Integer.parseInt(h2) * 60 + Integer.parseInt(m2);
                if (l1 > l2) {
                    return -1;
                } else if (l1 == l2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return list;
    }

    public FatigueData getFatigue() {
        return fatigue;
    }

    @Override
    public int getItemType() {
        return 103;
    }
}
