package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.weight.ModuleRouteWeightService;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.sport_module.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A scale user's last weighings (the user's when no uid is given), oldest first, in the user's
 * unit (kg, or lbs when not metric).
 */
public class TodayWeightItem implements MultiItemEntity {

    /** One weighing as shown. */
    public static class WeightData {
        public float real_weight;
        public long unix_time;
    }

    public static final double KG_TO_LBS = 2.2046226;

    public List<WeightData> weightDatas1 = new ArrayList<>();
    public boolean mertric;
    /** The last weighing's time, unix seconds. */
    public long last_unix_time;

    public TodayWeightItem() {
        this(UserConfig.getInstance().getNewUID());
    }

    public TodayWeightItem(long uid) {
        mertric = UserConfig.getInstance().isMertric();
        // This gets at most seven weighings; when there are none, the list stays empty and
        // last_unix_time stays 0.
        List<ScaleBodyFat> rows = ModuleRouteWeightService.getInstance().getDataByLimit(uid, 7);
        for (ScaleBodyFat row : rows) {
            WeightData data = new WeightData();
            // Weights are converted only when not metric: 70 kg times 2.2046226 gives 154.32
            // before Util.doubleToFloat.
            data.real_weight = mertric ? row.getWeight() : Util.doubleToFloat(1, row.getWeight() * KG_TO_LBS);
            data.unix_time = row.getRecord_date();
            weightDatas1.add(data);
        }
        // The list is reversed to run oldest first, so the newest weighing is the last element.
        Collections.reverse(weightDatas1);
        // The newest weighing is read only when one exists, which avoids get(-1) on an empty list.
        if (!weightDatas1.isEmpty()) {
            last_unix_time = weightDatas1.get(weightDatas1.size() - 1).unix_time;
        }
    }

    @Override
    public int getItemType() {
        return 110;
    }
}
