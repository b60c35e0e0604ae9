/*
 * Builds today's heart-rate line chart data and summary values. A HeartShowData set to the current
 * time is filled by the heart service, which supplies y-axis titles and one reading per 10-minute
 * slot. Each reading becomes a timestamped point; the sum and the last reading in the plausible
 * range are kept for display.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.heartview.DlineDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TodayHeartItem implements MultiItemEntity {
    public List<DlineDataBean> datas;
    public int totalHeart = 0;
    public int lastHeart = 0;
    public String lastTime = "";
    public final List<Integer> y_titles;

    public TodayHeartItem() {
        DateUtil now = new DateUtil();
        HeartShowData data = new HeartShowData();
        data.dateUtil = now;
        // The service fills data in place; y_titles and detail_data are read from it afterwards.
        ModuleRouteHeartService.getInstance().getHeartByTime(data);
        y_titles = data.y_titles;
        // With no detail data the chart is empty, lastHeart stays 0 and lastTime stays "".
        if (data.detail_data == null) {
            datas = new ArrayList<>();
            return;
        }
        Random random = new Random();
        List<DlineDataBean> list = new ArrayList<>();
        DateUtil today = new DateUtil();
        today.setHour(0);
        today.setMinute(0);
        today.setSecond(0);
        long unixTimestamp = today.getUnixTimestamp();
        long last = unixTimestamp;
        // one heart rate value per 10 minutes since midnight
        for (int i = 0; i < data.detail_data.size(); i++) {
            Integer h = data.detail_data.get(i);
            // Slot i sits i*600 seconds after midnight; for example, i = 3 gives 00:30.
            long x = unixTimestamp + i * 60 * 10;

            list.add(new DlineDataBean(x, h));
            // Every value is summed, including ones outside the range checked below.
            totalHeart += h;
            // Only readings from 36 to 199 count as real; the last such slot sets lastHeart and
            // its time.
            if (h > 35 && h < 200) {
                lastHeart = h;
                last = x;
            }
        }
        // If no reading was in range, last is still midnight and the label shows that time.
        lastTime = new DateUtil(last, true).getHHmmDate();
        datas = list;
    }

    public List<DlineDataBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemType() {
        return 102;
    }
}
