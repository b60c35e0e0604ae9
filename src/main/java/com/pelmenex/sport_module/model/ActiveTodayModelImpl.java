package com.pelmenex.sport_module.model;

import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.V3_sport_data;
import com.pelmenex.data_link.walk_29_data.ModuleRouteWalkService;
import com.pelmenex.data_link.walk_29_data.V3_walk;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A day's activity from the watch's records: steps and calories, active hours and minutes. */
public class ActiveTodayModelImpl {

    /** The day's figures; activeNewTime -1 means only active_time is known. */
    public static class ActiveToday {
        /**
         * All figures start at 0; getAllData never sets activeNewTime, so it stays -1.
         */
        public int steps;
        public int calorie;
        public int stand_hours;
        public int active_time;
        public int activeNewTime = -1;
        public int distance;
    }

    /**
     * Steps, calories and distance are the watch's day total (from the device, or from any that
     * has the day); the active minutes are those of the day's activities, and each hour an
     * activity ran in counts as a stand hour.
     */
    public ActiveToday getAllData(long uid, int year, int month, int day, String device, boolean withOthers) {
        ActiveToday result = new ActiveToday();
        DateUtil date = new DateUtil(year, month, day);
        V3_walk walk = ModuleRouteWalkService.getInstance().getWalk(uid, date.getSyyyyMMddDate(), device);
        // Without a walk record, steps, calories and distance stay 0.
        if (walk != null) {
            result.steps = walk.getStep();
            // Rounded to the nearest whole calorie: 12.5 gives 13.
            result.calorie = Math.round(walk.getCalorie());
            result.distance = walk.getDistance();
        }
        List<V3_sport_data> activities = ModuleRouteSportService.getInstance().get28SportNoDataFrom(uid, year, month, day);
        Set<Long> hours = new HashSet<>();
        for (V3_sport_data activity : activities) {
            // Whole minutes, cut down: a 150 s activity adds 2, and one under 60 s adds 0.
            result.active_time += (int) ((activity.getEnd_uxtime() - activity.getStart_uxtime()) / 60);
            // Each minute's start is filed under its hour since the epoch (t / 3600). The set
            // keeps each hour once, so an activity from 10:50 to 11:10 gives 2, and overlapping
            // activities never count an hour twice.
            for (long t = activity.getStart_uxtime(); t < activity.getEnd_uxtime(); t += 60) {
                hours.add(t / 3600);
            }
        }
        result.stand_hours = hours.size();
        return result;
    }
}
