package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.ble_module.utils.JsonTool;
import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.IHeartService;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.utils.DataUtil;
import com.pelmenex.device_module.common.sql.heart.TB_v3_heartRate_data_hours;
import com.pelmenex.device_module.common.sql.sport.TB_sport_minute;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/** The heart rate the watch recorded, for the other modules' charts. */
public class HeartModuleService implements IHeartService {

    /**
     * Ten-minute slots in a day: 24 hours times 6 gives 144 values from midnight.
     */
    private static final int SLOTS = 24 * 6;

    @Override
    public void init(Context context) {
    }

    /**
     * One value per 10 minutes from midnight: the average of the minutes that have a reading, 0
     * where none has. The data source asked for is read, or the first one that has the day when
     * it has none. The y-axis runs from 0 to the day's highest value rounded up to 50 (at least
     * 100), in four steps.
     */
    @Override
    public void getHeartByTime(HeartShowData data) {
        DateUtil day = data.dateUtil;
        List<TB_v3_heartRate_data_hours> rows = DataSupport.where("uid=? and year=? and month=? and day=?",
                "" + data.uid, "" + day.getYear(), "" + day.getMonth(), "" + day.getDay())
                .order("record_date asc").find(TB_v3_heartRate_data_hours.class);
        // Keeps the rows of a single source, so hours from two watches worn the same day are never
        // averaged together.
        rows = Sources.pick(rows, data.data_from, TB_v3_heartRate_data_hours::getData_from);
        int[] sums = new int[SLOTS];
        int[] counts = new int[SLOTS];
        int max = 0;
        for (TB_v3_heartRate_data_hours hour : rows) {
            // Tells the caller which source was used when the asked-for one had none. Every row
            // comes from one source, so each row sets the same value.
            data.data_from = hour.getData_from();
            List<Integer> minutes = JsonTool.getListJson(hour.getDetail_data(), Integer.class);
            // Values past the 60th are ignored, so a longer list cannot spill into the next hour's
            // slots.
            for (int m = 0; m < minutes.size() && m < 60; m++) {
                int value = minutes.get(m);
                // Zero or below means no reading. Such minutes count toward neither the average
                // nor the maximum.
                if (value > 0) {
                    // Example: hour 13, minute 47 gives (780 + 47) / 10 = 82. An hours value of 24
                    // or more would index past SLOTS.
                    int slot = (hour.getHours() * 60 + m) / 10;
                    sums[slot] += value;
                    counts[slot]++;
                    max = Math.max(max, value);
                }
            }
        }
        data.detail_data.clear();
        for (int slot = 0; slot < SLOTS; slot++) {
            // Integer division rounds down: readings 70, 71 and 73 give 214 / 3 = 71.
            data.detail_data.add(counts[slot] == 0 ? 0 : sums[slot] / counts[slot]);
        }
        // Rounds the maximum up to a multiple of 50: 132 gives 181 / 50 * 50 = 150, and 150 stays
        // 150. Anything under 100, including a day with no readings, gives 100.
        int top = Math.max(100, (max + 49) / 50 * 50);
        data.y_titles.clear();
        for (int i = 0; i <= 4; i++) {
            // Five labels from 0 to top in quarters: a top of 150 gives 0, 37, 75, 112, 150.
            data.y_titles.add(top * i / 4);
        }
    }

    /**
     * The heart rate a minute of the workout: from the watch's minutes of the workout (61 or 80
     * records), else from its heart-rate records of those minutes; null when it has none. The
     * zones are those of DataUtil.getHeartLev for 220 - age.
     */
    @Override
    public HeartData getHeartDataByTime(long uid, String dataFrom, long startMs, long endMs, int age) {
        // With no end, the end is taken from the workout that started at startMs. If there is
        // none, the window is empty, both queries below find nothing, and null is returned.
        if (endMs <= startMs) {
            TB_v3_sport_data sport = DataSupport.where("uid=? and start_uxtime=?", "" + uid, "" + startMs / 1000)
                    .findFirst(TB_v3_sport_data.class);
            // Workout times are in seconds, while these bounds are in milliseconds.
            endMs = sport == null ? startMs : sport.getEnd_uxtime() * 1000;
        }
        List<Integer> minutes = new ArrayList<>();
        // Both record types are read and appended, with type 61's minutes first.
        for (int type : new int[]{61, 80}) {
            for (TB_sport_minute minute : SportModuleService.minutes(uid, dataFrom, startMs, endMs, type)) {
                if (minute.getHeart() > 0) {
                    minutes.add(minute.getHeart());
                }
            }
        }
        if (minutes.isEmpty()) {
            // Starts an hour early because an hour's row that began before the start can hold
            // minutes inside the window; record_date is in seconds.
            for (TB_v3_heartRate_data_hours hour : DataSupport.where("uid=? and data_from=? and record_date>? and record_date<?",
                    "" + uid, dataFrom, "" + (startMs / 1000 - 3600), "" + endMs / 1000).order("record_date asc")
                    .find(TB_v3_heartRate_data_hours.class)) {
                List<Integer> values = JsonTool.getListJson(hour.getDetail_data(), Integer.class);
                for (int m = 0; m < values.size(); m++) {
                    // The m-th value is m minutes after the row's record_date.
                    long at = hour.getRecord_date() + m * 60L;
                    // The window is half-open [start, end), like minutes(), which also leaves out
                    // the end minute.
                    if (values.get(m) > 0 && at >= startMs / 1000 && at < endMs / 1000) {
                        minutes.add(values.get(m));
                    }
                }
            }
        }
        if (minutes.isEmpty()) {
            return null;
        }
        HeartData data = new HeartData();
        // Example: age 30 gives 190.
        int maxHeart = 220 - age;
        int sum = 0, max = 0, min = Integer.MAX_VALUE;
        int[] zones = new int[6];
        for (int value : minutes) {
            sum += value;
            max = Math.max(max, value);
            min = Math.min(min, value);
            // getHeartLev's result must lie in 0 to 5, the indexes of zones.
            zones[DataUtil.getHeartLev(maxHeart, value)]++;
        }
        data.setHeInt(minutes);
        // Integer average, rounded down.
        data.setAvg(sum / minutes.size());
        data.setMax_bpm(max);
        data.setMin_bpm(min);
        data.setMins(zones);
        data.setTotal51(minutes.size());
        data.setMaxHeart(maxHeart);
        return data;
    }
}
