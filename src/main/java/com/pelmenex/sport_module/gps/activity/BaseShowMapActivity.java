package com.pelmenex.sport_module.gps.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelmenex.data_link.sport_data.Detail_data;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.gps.data.TB_location_history;

import org.litepal.crud.DataSupport;

/**
 * The finished route of a workout the phone tracked (time: its start, the points' time_id; target:
 * 0 none, 1 reached, 2 missed; uid: whose).
 */
public class BaseShowMapActivity extends AppCompatActivity {
    /** The watch's numbers of the phone's kinds: running, cycling, outdoor walking. */
    private static final int[] SPORT_CODES = {7, 136, 147};

    protected long time;
    protected int target;
    protected long uid;

    /**
     * Keeps the workout with the user's other workouts (once), so that the sport strip counts it and
     * its analysis finds it, then shows the map.
     */
    protected void testUpFileAndDetailData() {
        // The history row is looked up by the user and the workout's start time.
        TB_location_history his = DataSupport.where("uid=? and time_id=?", "" + uid, "" + time).findFirst(TB_location_history.class);
        // The check on user, start time and source keeps the workout from being saved twice.
        if (his != null && !DataSupport.isExist(TB_v3_sport_data.class, "uid=? and start_uxtime=? and data_from=?",
                "" + uid, "" + time, his.getData_from())) {
            DateUtil day = new DateUtil(time, true);
            TB_v3_sport_data sport = new TB_v3_sport_data();
            sport.setUid(uid);
            sport.setData_from(his.getData_from());
            // The date fields come from the start time.
            sport.setYear(day.getYear());
            sport.setMonth(day.getMonth());
            sport.setDay(day.getDay());
            sport.setStart_uxtime(time);
            sport.setEnd_uxtime(his.getEnd_time());
            // The history's sport type is an index 0 to 2 into SPORT_CODES; any other value
            // throws.
            sport.setSport_type(SPORT_CODES[his.getSport_type()]);
            sport.setDetail_data(new Gson().toJson(new Detail_data(0)));
            // Distance and calories are cut down to whole numbers.
            sport.setDistance((int) his.getDistance());
            sport.setCalorie((int) his.getCalorie());
            sport.save();
        }
        // showMap runs in every case: whether the workout was saved now, was saved already, or has
        // no history.
        showMap();
    }

    protected void showMap() {
    }
}
