package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.ui.apg.model.TB_apg_data;

import org.litepal.crud.DataSupport;

/** The latest APG (vascular age) analysis of the last seven days. */
public class TodayApgItem implements MultiItemEntity {
    /** Its time, unix seconds; 0 when there is none. */
    public long apgDataTime;

    public TodayApgItem() {
        // The window starts at midnight seven days back, so it covers today and the seven days
        // before it.
        DateUtil weekAgo = new DateUtil();
        weekAgo.addDay(-7);
        // Descending order with findFirst gives the newest row only.
        TB_apg_data latest = DataSupport.where("uid=? and timestamp>=?", "" + UserConfig.getInstance().getNewUID(),
                "" + weekAgo.getZeroTime()).order("timestamp desc").findFirst(TB_apg_data.class);
        if (latest != null) {
            apgDataTime = latest.getTimestamp();
        }
    }

    @Override
    public int getItemType() {
        // This is the adapter's view type for this card, and it must differ from the other cards'
        // (101, 109, 110).
        return 111;
    }
}
