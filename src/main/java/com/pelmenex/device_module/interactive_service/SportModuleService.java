package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ISportService;
import com.pelmenex.data_link.sport_data.SportTotalData;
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

    /**
     * The watch's activities added up by the kinds of the home screen's sport strip (running,
     * cycling, outdoor walking, climbing, swimming, ball games, the rest; everyday walking 1 and
     * 256 are left out). The watch records no distance or calories for them.
     */
    @Override
    public SportTotalData getSportTotalData(long uid) {
        SportTotalData total = new SportTotalData();
        for (TB_v3_sport_data sport : DataSupport.where("uid=?", "" + uid).find(TB_v3_sport_data.class)) {
            int seconds = (int) (sport.getEnd_uxtime() - sport.getStart_uxtime());
            int type = sport.getSport_type();
            if (type == 7 || type == 4096) {
                total.setRunTimes(total.getRunTimes() + 1);
                total.setRunDuration(total.getRunDuration() + seconds);
            } else if (type == 136 || type == 156 || type == 4097) {
                total.setBikeTimes(total.getBikeTimes() + 1);
                total.setBikeDuration(total.getBikeDuration() + seconds);
            } else if (type == 147) {
                total.setWalkTimes(total.getWalkTimes() + 1);
                total.setWalkDuration(total.getWalkDuration() + seconds);
            } else if (type == 5) {
                total.setClimbTimes(total.getClimbTimes() + 1);
                total.setClimbDuration(total.getClimbDuration() + seconds);
            } else if (type == 131 || type == 180 || type == 2097 || type == 2098) {
                total.setSwimTimes(total.getSwimTimes() + 1);
                total.setSwimDuiation(total.getSwimDuiation() + seconds);
            } else if ((type >= 128 && type <= 135) || type == 148 || (type >= 187 && type <= 194 && type != 190)
                    || type == 196 || type == 198 || type == 238) {
                total.setBallTimes(total.getBallTimes() + 1);
                total.setBallDuiation(total.getBallDuiation() + seconds);
            } else if (type != 1 && type != 256) {
                total.setOtherTimes(total.getOtherTimes() + 1);
                total.setOtherDuiation(total.getOtherDuiation() + seconds);
            }
        }
        return total;
    }
}
