package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ISportService;
import com.pelmenex.data_link.sport_data.V3_sport_data;
import com.pelmenex.device_module.common.sql.blood.TB_bp_data;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/** The watch's activity records for the other modules. */
public class SportModuleService implements ISportService {

    @Override
    public void init(Context context) {
    }

    @Override
    public List<Bp_data_sport> getAllDataBlood(long uid, long start, long end) {
        List<Bp_data_sport> readings = new ArrayList<>();
        for (TB_bp_data bp : DataSupport.where("uid=? and bp_time>=? and bp_time<=?", "" + uid, "" + start, "" + end)
                .order("bp_time asc").find(TB_bp_data.class)) {
            readings.add(new Bp_data_sport(bp.getBp_time(), bp.getSbp(), bp.getDbp()));
        }
        return readings;
    }

    @Override
    public List<V3_sport_data> get28SportNoDataFrom(long uid, int year, int month, int day) {
        List<V3_sport_data> activities = new ArrayList<>();
        for (TB_v3_sport_data sport : DataSupport.where("uid=? and year=? and month=? and day=?",
                "" + uid, "" + year, "" + month, "" + day).order("start_uxtime asc").find(TB_v3_sport_data.class)) {
            activities.add(new V3_sport_data(sport.getStart_uxtime(), sport.getEnd_uxtime(), sport.getSport_type(),
                    sport.getDetail_data()));
        }
        return activities;
    }
}
