package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.walk_29_data.IWalkService;
import com.pelmenex.data_link.walk_29_data.V3_walk;
import com.pelmenex.device_module.common.sql.walk.TB_v3_walk;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/** The steps the watch counted, day by day. */
public class WalkModuleService implements IWalkService {

    @Override
    public void init(Context context) {
    }

    /** The day's steps from the device, or from the first that has the day; null with none. */
    @Override
    public V3_walk getWalk(long uid, String date, String device) {
        // date must be in yyyyMMdd form.
        DateUtil day = DateUtil.parse(date, DateUtil.DateFormater.yyyyMMdd);
        // With no order given, the database decides which row of a source comes first.
        List<TB_v3_walk> rows = Sources.pick(DataSupport.where("uid=? and year=? and month=? and day=?",
                "" + uid, "" + day.getYear(), "" + day.getMonth(), "" + day.getDay()).find(TB_v3_walk.class),
                device, TB_v3_walk::getData_from);
        if (rows.isEmpty()) {
            return null;
        }
        // Only the first row of the chosen source is used.
        TB_v3_walk walk = rows.get(0);
        return new V3_walk(walk.getStep(), walk.getCalorie(), walk.getDistance());
    }
}
