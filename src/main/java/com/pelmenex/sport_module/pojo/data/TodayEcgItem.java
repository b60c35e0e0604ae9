/*
 * Wraps an externally supplied EcgData for the list entry with type key 104; nothing is loaded
 * here.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.ecg.EcgData;

public class TodayEcgItem implements MultiItemEntity {
    private EcgData ecg;

    public void setEcgData(EcgData ecg) {
        this.ecg = ecg;
    }

    public EcgData getEcgData() {
        return ecg;
    }

    @Override
    public int getItemType() {
        return 104;
    }
}
