/*
 * Saves one decoded watch record per call: save picks a writer by the record's type, and each
 * writer copies uid and dataFrom plus fields taken from the record's values by position into a new
 * row. Each row is then passed to saveOrUpdate with a where clause that names the row it may
 * replace, built by key for most tables. A DateUtil made from the record's time gives the year,
 * month, day and hour columns. SpO2 records also feed the per-minute sample table, and ECG records
 * are passed on to EcgModuleService once saved.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.sport_data.Detail_data;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.sql.TB_fatigue;
import com.pelmenex.device_module.common.sql.TB_ppg_data;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.sql.TB_temperature;
import com.pelmenex.device_module.common.sql.blood.TB_bp_data;
import com.pelmenex.device_module.common.sql.blood_oxygen.TableBloodOxygen;
import com.pelmenex.device_module.common.sql.heart.TB_v3_heartRate_data_hours;
import com.pelmenex.device_module.common.sql.sleep.TB_v3_sleep_segment;
import com.pelmenex.device_module.common.sql.sport.TB_sport_gps_point;
import com.pelmenex.device_module.common.sql.sport.TB_sport_minute;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.device_module.common.sql.walk.TB_v3_walk;
import com.pelmenex.device_module.interactive_service.EcgModuleService;
import com.pelmenex.lib_common.date.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saves the watch's health records into the app's tables, for the user and the watch (its name as
 * the data source) they came from. A record the tables already hold (same user, source and time)
 * is written over, so records sent again by a later sync are not doubled.
 */
public class WatchDataParse {

    /**
     * Turns value lists into the JSON text stored in the raw and detail columns.
     */
    private static final Gson GSON = new Gson();

    /**
     * Both fields fill every row written and head every where clause, so rows from another user or
     * watch are never replaced.
     */
    private final long uid;
    private final String dataFrom;

    public WatchDataParse(long uid, String dataFrom) {
        this.uid = uid;
        this.dataFrom = dataFrom;
    }

    /** Saves one record; false for a message that is no health record. */
    public boolean save(WatchData data) {
        // Built once before the switch for the writers that need it; saveSleep ignores it and
        // dates a segment by its end instead.
        DateUtil date = new DateUtil(data.time, true);
        switch (data.type) {
            case WatchData.STEPS:
                saveSteps(data, date);
                return true;
            case WatchData.SLEEP:
                saveSleep(data);
                return true;
            case WatchData.HEART:
                saveHeart(data, date);
                return true;
            case WatchData.SPO2:
                saveSpo2(data, date);
                return true;
            case WatchData.TEMPERATURE:
                saveTemperature(data, date);
                return true;
            case WatchData.BP:
                saveBp(data, date);
                return true;
            case WatchData.RRI:
                saveRri(data, date);
                return true;
            case WatchData.ECG:
                saveEcg(data, date);
                return true;
            case WatchData.FATIGUE:
                saveFatigue(data, date);
                return true;
            case WatchData.SPORT:
                saveSport(data, date);
                return true;
            // Both kinds share one table; saveSportMinute keeps them apart with a type column of
            // 61 or 80.
            case WatchData.SPORT_61:
            case WatchData.SPORT_80:
                saveSportMinute(data, date);
                return true;
            case WatchData.GPS:
                TB_sport_gps_point point = new TB_sport_gps_point();
                point.setUid(uid);
                point.setData_from(dataFrom);
                point.setTime(data.time);
                // The high half comes from value(1) and the low half from value(0), masked so a
                // negative low half does not spread its sign; the result is in millionths of a
                // degree. Example: value(1)=457 and value(0)=50048 give 457 << 16 = 29949952, plus
                // 50048 = 30000000, so 30.0.
                point.setLat(((data.value(1) << 16) | (data.value(0) & 0xFFFF)) / 1e6);
                point.setLon(((data.value(3) << 16) | (data.value(2) & 0xFFFF)) / 1e6);
                point.saveOrUpdate(key("time", data.time));
                return true;
            case WatchData.PPG:
                TB_ppg_data ppg = new TB_ppg_data();
                ppg.setUid(uid);
                ppg.setData_from(dataFrom);
                ppg.setTime(data.time);
                // Every value, from index 0 on, is kept as one JSON array.
                ppg.setRawData(GSON.toJson(values(data, 0)));
                ppg.saveOrUpdate(key("time", data.time));
                return true;
            case WatchData.MOOD:
                Tb_mood mood = new Tb_mood();
                mood.setUid(uid);
                mood.setData_from(dataFrom);
                // Mood rows are matched on their timestamp column, not on the date string set
                // here.
                mood.setDate(date.getSyyyyMMddDate());
                mood.setTimestamp(data.time);
                mood.setMood(data.value(0));
                mood.saveOrUpdate(key("timestamp", data.time));
                return true;
            default:
                return false;
        }
    }

    /**
     * The column name is pasted into the SQL text, so only fixed column names may be passed in.
     * Example: uid 7, source "W1" and key("time", 5000) give {"uid=? and data_from=? and time=?",
     * "7", "W1", "5000"}. Tables whose source column is dataFrom (SpO2 hours, ECG) write their own
     * clause.
     */
    private String[] key(String timeColumn, long time) {
        return new String[]{"uid=? and data_from=? and " + timeColumn + "=?", "" + uid, dataFrom, "" + time};
    }

    private void saveSteps(WatchData data, DateUtil date) {
        TB_v3_walk walk = new TB_v3_walk();
        walk.setUid(uid);
        walk.setData_from(dataFrom);
        walk.setRecord_date(data.time);
        walk.setYear(date.getYear());
        walk.setMonth(date.getMonth());
        walk.setDay(date.getDay());
        // Values 0 to 2 are steps, calorie and distance, in that order.
        walk.setStep(data.value(0));
        walk.setCalorie(data.value(1));
        walk.setDistance(data.value(2));
        walk.saveOrUpdate(key("record_date", data.time));
    }

    private void saveSport(WatchData data, DateUtil date) {
        TB_v3_sport_data sport = new TB_v3_sport_data();
        sport.setUid(uid);
        sport.setData_from(dataFrom);
        sport.setYear(date.getYear());
        sport.setMonth(date.getMonth());
        sport.setDay(date.getDay());
        sport.setStart_uxtime(data.time);
        // value(0) holds minutes; multiplying by 60L does the sum in long. Example: start 1000 and
        // 30 minutes give an end of 2800.
        sport.setEnd_uxtime(data.time + data.value(0) * 60L);
        sport.setSport_type(data.value(1));
        // Only value(2) goes into the detail JSON, wrapped in a Detail_data.
        sport.setDetail_data(GSON.toJson(new Detail_data(data.value(2))));
        sport.setDistance(data.value(3));
        sport.setCalorie(data.value(4));
        sport.saveOrUpdate(key("start_uxtime", data.time));
    }

    private void saveSportMinute(WatchData data, DateUtil date) {
        TB_sport_minute minute = new TB_sport_minute();
        minute.setUid(uid);
        minute.setData_from(dataFrom);
        minute.setType(data.type == WatchData.SPORT_61 ? 61 : 80);
        minute.setTime(data.time);
        minute.setHour(date.getHour());
        minute.setMinute(date.getMinute());
        minute.setKind(data.value(0));
        minute.setStep(data.value(1));
        minute.setDistance(data.value(2));
        minute.setHeart(data.value(3));
        minute.saveOrUpdate(key("time", data.time));
    }

    private void saveSleep(WatchData data) {
        // Same minutes-to-seconds step as saveSport; the row is filed under the day the segment
        // ends, so a segment running past midnight goes to the next day.
        long end = data.time + data.value(0) * 60L;
        DateUtil day = new DateUtil(end, true);
        TB_v3_sleep_segment segment = new TB_v3_sleep_segment();
        segment.setUid(uid);
        segment.setData_from(dataFrom);
        segment.setYear(day.getYear());
        segment.setMonth(day.getMonth());
        segment.setDay(day.getDay());
        segment.setStart_time(data.time);
        segment.setEnd_time(end);
        segment.setType(data.value(1));
        segment.saveOrUpdate(key("start_time", data.time));
    }

    private void saveHeart(WatchData data, DateUtil date) {
        TB_v3_heartRate_data_hours hour = new TB_v3_heartRate_data_hours();
        hour.setUid(uid);
        hour.setData_from(dataFrom);
        hour.setRecord_date(data.time);
        // The whole value list, from index 0 on, is stored as one JSON array for the row keyed by
        // record_date.
        hour.setDetail_data(GSON.toJson(values(data, 0)));
        hour.setYear(date.getYear());
        hour.setMonth(date.getMonth());
        hour.setDay(date.getDay());
        hour.setHours(date.getHour());
        hour.saveOrUpdate(key("record_date", data.time));
    }

    private void saveSpo2(WatchData data, DateUtil date) {
        TableBloodOxygen hour = new TableBloodOxygen();
        hour.setUid(uid);
        hour.setDataFrom(dataFrom);
        hour.setYear(date.getYear());
        hour.setMonth(date.getMonth());
        hour.setDay(date.getDay());
        hour.setHour(date.getHour());
        hour.setDetailData(GSON.toJson(values(data, 0)));
        // Matched on the hour rather than the time, so a second record in the same hour replaces
        // the first.
        hour.saveOrUpdate("uid=? and dataFrom=? and year=? and month=? and day=? and hour=?", "" + uid, dataFrom,
                "" + date.getYear(), "" + date.getMonth(), "" + date.getDay(), "" + date.getHour());
        // The day's card reads TB_spo2_data, where an MTK watch's samples go by their sequence
        // numbers (MtkDataParse); the other families' minutes go there by their minute of the day.
        for (int i = 0; i < data.values.length && !BluetoothOperation.isMtk(); i++) {
            // Zero minutes are left out of the sample table.
            if (data.values[i] == 0) {
                continue;
            }
            // Value i is the i-th minute after the record's time: seq is the minute of the day and
            // the timestamp moves on 60 s per value. Example: hour 14 and i = 5 give seq 845 and
            // time + 300.
            saveSpo2Sample(uid, dataFrom, date, date.getHour() * 60 + i, data.time + i * 60L, data.values[i]);
        }
    }

    /**
     * One SpO2 sample as the day's card reads it (TB_spo2_data), kept once per uid, source, day and
     * seq.
     */
    public static void saveSpo2Sample(long uid, String dataFrom, DateUtil date, int seq, long timeStamp, int value) {
        // Public and static so it can be called without a WatchDataParse instance; each row holds
        // a single value as a one-element JSON list.
        TB_spo2_data spo2 = new TB_spo2_data();
        spo2.setUid(uid);
        spo2.setData_from(dataFrom);
        spo2.setYear(date.getYear());
        spo2.setMonth(date.getMonth());
        spo2.setDay(date.getDay());
        spo2.setDate(date.getSyyyyMMddDate());
        spo2.setSeq(seq);
        spo2.setTimeStamp(timeStamp);
        spo2.setRawData(GSON.toJson(Collections.singletonList(value)));
        // Matched on the date string and seq, not the timestamp, so a sample sent again for the
        // same minute replaces the old one.
        spo2.saveOrUpdate("uid=? and data_from=? and date=? and seq=?", "" + uid, dataFrom, spo2.getDate(), "" + seq);
    }

    private void saveTemperature(WatchData data, DateUtil date) {
        TB_temperature temperature = new TB_temperature();
        temperature.setUid(uid);
        temperature.setData_from(dataFrom);
        // The time column is an int, so data.time is narrowed here; the where clause still uses
        // the full long.
        temperature.setTimeUnix((int) data.time);
        temperature.setYear(date.getYear());
        temperature.setMonth(date.getMonth());
        temperature.setDay(date.getDay());
        temperature.setType(1);
        // The four temperatures come in hundredths of a degree. Example: 3655 becomes 36.55.
        temperature.setArmTemp(data.value(0) / 100f);
        temperature.setEnvTemp(data.value(1) / 100f);
        temperature.setBodyTemp(data.value(2) / 100f);
        temperature.setEstTemp(data.value(3) / 100f);
        temperature.saveOrUpdate(key("timeUnix", data.time));
    }

    private void saveBp(WatchData data, DateUtil date) {
        TB_bp_data bp = new TB_bp_data();
        bp.setUid(uid);
        bp.setData_from(dataFrom);
        bp.setBp_time(data.time);
        bp.setYear(date.getYear());
        bp.setMonth(date.getMonth());
        bp.setDay(date.getDay());
        bp.setSbp(data.value(0));
        bp.setDbp(data.value(1));
        bp.setHeart(data.value(2));
        bp.saveOrUpdate(key("bp_time", data.time));
    }

    /** Also the RRI samples an MTK watch sends for a range request. */
    public void saveRri(WatchData data, DateUtil date) {
        TB_rri_data rri = new TB_rri_data();
        rri.setUid(uid);
        rri.setData_from(dataFrom);
        rri.setYear(date.getYear());
        rri.setMonth(date.getMonth());
        rri.setDay(date.getDay());
        rri.setDate(date.getSyyyyMMddDate());
        // value(0) is the sequence number and the rest, from index 1 on, are the samples; matched
        // on date and seq like saveSpo2Sample.
        rri.setSeq(data.value(0));
        rri.setTimeStamp(data.time);
        rri.setRawData(GSON.toJson(values(data, 1)));
        rri.saveOrUpdate("uid=? and data_from=? and date=? and seq=?", "" + uid, dataFrom, rri.getDate(), "" + rri.getSeq());
    }

    private void saveEcg(WatchData data, DateUtil date) {
        TB_ecg_data ecg = new TB_ecg_data();
        // The ECG table keeps uid as text and names its source column dataFrom, hence its own
        // where clause.
        ecg.setUid("" + uid);
        ecg.setDataFrom(dataFrom);
        ecg.setUnixTime((int) data.time);
        ecg.setDate(date.getSyyyyMMddDate());
        ecg.setHeart(data.value(0));
        // value(0) is the heart rate; the waveform is everything after it.
        ecg.setEcgData(GSON.toJson(values(data, 1)));
        ecg.saveOrUpdate("uid=? and dataFrom=? and unixTime=?", "" + uid, dataFrom, "" + data.time);
        // Called only after the row is written, with the same uid, source and time that key it.
        new EcgModuleService().braceletToView(uid, dataFrom, data.time);
    }

    private void saveFatigue(WatchData data, DateUtil date) {
        TB_fatigue fatigue = new TB_fatigue();
        fatigue.setUid(uid);
        fatigue.setData_from(dataFrom);
        // The MAC comes from the watch bound when the record is saved, not from the record itself.
        fatigue.setMac(BluetoothOperation.getDeviceAddress());
        fatigue.setTime(data.time);
        fatigue.setYear(date.getYear());
        fatigue.setMonth(date.getMonth());
        fatigue.setDay(date.getDay());
        fatigue.setFatigue(data.value(0));
        fatigue.setStress(data.value(1));
        fatigue.saveOrUpdate(key("time", data.time));
    }

    /**
     * Copies values from index from up to the end; from at or past the length gives an empty list.
     * Example: values {72, 10, 20} with from 1 give [10, 20].
     */
    private static List<Integer> values(WatchData data, int from) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i < data.values.length; i++) {
            list.add(data.values[i]);
        }
        return list;
    }
}
