/*
 * Reads the user's most recent weighings from TB_Weight, newest first, and turns each into a
 * ScaleBodyFat that carries only its time and weight.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.weight.IWeightService;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The weighings kept in TB_Weight, for the other modules.
 */
public class WeightService implements IWeightService {

    @Override
    public void init(Context context) {
    }

    @Override
    public List<ScaleBodyFat> getDataByLimit(long uid, int limit) {
        // The limit applies after sorting by timeStamp descending, so a limit of 3 gives the three
        // newest rows.
        List<TB_Weight> rows = DataSupport.where("uid=?", String.valueOf(uid))
                .order("timeStamp desc").limit(limit).find(TB_Weight.class);
        List<ScaleBodyFat> list = new ArrayList<>();
        for (TB_Weight row : rows) {
            ScaleBodyFat item = new ScaleBodyFat();
            // Integer division by 1000 drops the remainder: a timeStamp of 1500999 gives a record
            // date of 1500.
            item.setRecord_date(row.getTimeStamp() / 1000);
            item.setWeight(row.getWeight());
            list.add(item);
        }
        return list;
    }
}
