/*
 * Reads the watch's fatigue rows from LitePal for the other modules. getFatigueDatas and
 * getStressDatas share days() and differ only in which level of a row they report.
 * getUnUploadStressDatas gathers the stress rows not yet marked uploaded, grouped by date.
 * updateStressDatas marks one date's rows of a device as uploaded, so they drop out of the next
 * gathering.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.google.gson.Gson;
import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueSend;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.IFatigueService;
import com.pelmenex.device_module.common.sql.TB_fatigue;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import org.litepal.crud.DataSupport;

/** The fatigue and stress levels the watch measured, day by day. */
public class FatigueModuleService implements IFatigueService {

    /**
     * One Gson serves every call; it turns each day's readings into the JSON text a
     * FatigueShowData carries.
     */
    private static final Gson GSON = new Gson();

    @Override
    public void init(Context context) {
    }

    @Override
    public List<FatigueShowData> getFatigueDatas(long uid, String mac, long time, int days) {
        return days(uid, mac, time, days, TB_fatigue::getFatigue);
    }

    @Override
    public List<FatigueShowData> getStressDatas(long uid, String mac, long time, int days) {
        return days(uid, mac, time, days, TB_fatigue::getStress);
    }

    /**
     * The days among the given number of days up to the time (seconds, or milliseconds as some
     * callers give) that have readings from the device with this address, oldest first, each
     * with its readings by time of day.
     */
    private List<FatigueShowData> days(long uid, String mac, long time, int days, ToIntFunction<TB_fatigue> level) {
        // Values above 100,000,000,000 are taken as milliseconds: 1,700,000,000,000 becomes
        // 1,700,000,000 seconds.
        long seconds = time > 100_000_000_000L ? time / 1000 : time;
        DateUtil last = new DateUtil(seconds, true);
        long end = last.getZeroTime() + 24 * 3600;
        // The window ends at the midnight after the given time's day and reaches back that many
        // whole days; with days 7 it spans that day and the six before it. The 24L keeps the
        // product in long.
        long start = end - days * 24L * 3600;
        List<TB_fatigue> rows = DataSupport.where("uid=? and mac=? and time>=? and time<?", "" + uid, "" + mac,
                "" + start, "" + end).order("time asc").find(TB_fatigue.class);
        // Rows arrive ordered by time and the LinkedHashMap keeps that order, so days come out
        // oldest first; days without rows are left out.
        Map<Long, List<TB_fatigue>> byDay = new LinkedHashMap<>();
        for (TB_fatigue row : rows) {
            long day = new DateUtil(row.getTime(), true).getZeroTime();
            byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(row);
        }
        List<FatigueShowData> result = new ArrayList<>();
        for (Map.Entry<Long, List<TB_fatigue>> day : byDay.entrySet()) {
            List<FatigueData> readings = new ArrayList<>();
            for (TB_fatigue row : day.getValue()) {
                readings.add(new FatigueData(new DateUtil(row.getTime(), true).getHHmmDate(), level.applyAsInt(row)));
            }
            // The day is given in milliseconds, and its source is the first reading's data_from.
            result.add(new FatigueShowData(day.getKey() * 1000, GSON.toJson(readings), day.getValue().get(0).getData_from()));
        }
        return result;
    }

    /** The stress readings of the device not sent yet, one entry per day. */
    @Override
    public FatigueSend getUnUploadStressDatas(long uid, String device) {
        FatigueSend send = new FatigueSend(uid);
        Map<String, List<FatigueData>> byDay = new LinkedHashMap<>();
        // Rows are matched on the data_from column here, not on mac as in days().
        for (TB_fatigue row : DataSupport.where("uid=? and data_from=? and uploaded=0", "" + uid, "" + device)
                .order("time asc").find(TB_fatigue.class)) {
            DateUtil date = new DateUtil(row.getTime(), true);
            byDay.computeIfAbsent(date.getSyyyyMMddDate(), d -> new ArrayList<>())
                    .add(new FatigueData(date.getHHmmDate(), row.getStress()));
        }
        for (Map.Entry<String, List<FatigueData>> day : byDay.entrySet()) {
            // Each group's date string is parsed with Integer.parseInt, so it has to be all digits
            // or the call throws.
            send.getDailyData().add(new FatigueSend.DailyData(Integer.parseInt(day.getKey()), device, day.getValue()));
        }
        return send;
    }

    @Override
    public void updateStressDatas(long uid, String dataFrom, String recordDate) {
        // The date is read as yyyyMMdd and matched on the year, month and day columns rather than
        // on time.
        DateUtil day = DateUtil.parse(recordDate, DateUtil.DateFormater.yyyyMMdd);
        TB_fatigue sent = new TB_fatigue();
        // Only the uploaded flag is set on the template row, and updateAll applies it to every
        // matching row.
        sent.setUploaded(1);
        sent.updateAll("uid=? and data_from=? and year=? and month=? and day=?", "" + uid, "" + dataFrom,
                "" + day.getYear(), "" + day.getMonth(), "" + day.getDay());
    }
}
