/*
 * Answers other modules' queries about the watch's workouts from the local LitePal database: blood
 * pressure readings, a day's workouts, totals by sport kind, one workout, its GPS track and its
 * per-minute records. All per-minute records of types 61 and 80 are read through minutes(), which
 * HeartModuleService also calls, with bounds in milliseconds cut to seconds. kindOf sorts watch
 * sport numbers into the home screen's kinds for getSportTotalData. uploadNoUpGps ties the track
 * methods together: for each workout without a stored track URL it reads the points with
 * getDeviceLocation, writes them as JSON, zips and uploads the file, and saves the returned URL on
 * the workout.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.google.gson.Gson;
import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.Detail_data;
import com.pelmenex.data_link.sport_data.P1_61_data;
import com.pelmenex.data_link.sport_data.ProtoBuf80Data;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.sql.sport.TB_sport_gps_point;
import com.pelmenex.device_module.common.sql.sport.TB_sport_minute;
import com.pelmenex.lib_common.ZipUtil;
import com.pelmenex.lib_common.file.FileIOUtils;
import com.pelmenex.data_link.sport_data.ISportService;
import com.pelmenex.data_link.sport_data.SportTotalData;
import com.pelmenex.data_link.sport_data.V3_sport_data;
import com.pelmenex.device_module.common.sql.blood.TB_bp_data;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/** The watch's activity records for the other modules. */
public class SportModuleService implements ISportService {

    /**
     * One Gson serves both the detail parsing in getOneTbSport and the track JSON in
     * uploadNoUpGps.
     */
    private static final Gson GSON = new Gson();
    /** Where a workout's track file is kept, under external storage. */
    static final String GPS_DIR = "/Skg/skg/sport_gps/gps/";

    @Override
    public void init(Context context) {
    }

    @Override
    public List<Bp_data_sport> getAllDataBlood(long uid, long start, long end) {
        List<Bp_data_sport> readings = new ArrayList<>();
        // Readings with bp_time between start and end, both ends included, oldest first; only the
        // time and the sbp and dbp values are carried over.
        for (TB_bp_data bp : DataSupport.where("uid=? and bp_time>=? and bp_time<=?", "" + uid, "" + start, "" + end)
                .order("bp_time asc").find(TB_bp_data.class)) {
            readings.add(new Bp_data_sport(bp.getBp_time(), bp.getSbp(), bp.getDbp()));
        }
        return readings;
    }

    @Override
    public List<V3_sport_data> get28SportNoDataFrom(long uid, int year, int month, int day) {
        List<V3_sport_data> activities = new ArrayList<>();
        // Every source's workouts of that day, by start time; the day is matched on the stored
        // year, month and day columns, not on the timestamps.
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
     * 256 are left out), with the distance of the running, cycling, walking and climbing ones.
     */
    @Override
    public SportTotalData getSportTotalData(long uid) {
        SportTotalData total = new SportTotalData();
        // All of the user's workouts from every source are read, with no date limit, so the totals
        // cover the whole stored history.
        for (TB_v3_sport_data sport : DataSupport.where("uid=?", "" + uid).find(TB_v3_sport_data.class)) {
            // Duration in seconds from the stored start and end Unix times: a workout from 1000 to
            // 2800 adds 1800.
            int seconds = (int) (sport.getEnd_uxtime() - sport.getStart_uxtime());
            // Swimming, ball games and the rest add only times and duration; their distance is not
            // summed.
            switch (kindOf(sport.getSport_type())) {
                case 0:
                    total.setRunTimes(total.getRunTimes() + 1);
                    total.setRunDuration(total.getRunDuration() + seconds);
                    total.setRunDistance(total.getRunDistance() + sport.getDistance());
                    break;
                case 1:
                    total.setBikeTimes(total.getBikeTimes() + 1);
                    total.setBikeDuration(total.getBikeDuration() + seconds);
                    total.setBikeDistance(total.getBikeDistance() + sport.getDistance());
                    break;
                case 2:
                    total.setWalkTimes(total.getWalkTimes() + 1);
                    total.setWalkDuration(total.getWalkDuration() + seconds);
                    total.setWalkDistance(total.getWalkDistance() + sport.getDistance());
                    break;
                case 3:
                    total.setClimbTimes(total.getClimbTimes() + 1);
                    total.setClimbDuration(total.getClimbDuration() + seconds);
                    total.setClimbDistance(total.getClimbDistance() + sport.getDistance());
                    break;
                case 6:
                    total.setSwimTimes(total.getSwimTimes() + 1);
                    total.setSwimDuiation(total.getSwimDuiation() + seconds);
                    break;
                case 4:
                    total.setBallTimes(total.getBallTimes() + 1);
                    total.setBallDuiation(total.getBallDuiation() + seconds);
                    break;
                case 5:
                    total.setOtherTimes(total.getOtherTimes() + 1);
                    total.setOtherDuiation(total.getOtherDuiation() + seconds);
                    break;
                // Kind -1, the sport numbers 1 and 256, lands here and is not counted.
                default:
            }
        }
        return total;
    }

    /**
     * The kind of the sport strip of a watch's sport number: 0 running, 1 cycling, 2 outdoor
     * walking, 3 climbing, 4 ball games, 5 the rest, 6 swimming; -1 everyday walking (1, 256).
     */
    public static int kindOf(int type) {
        // The checks run in order and the first match wins: 131 lies in the ball range 128 to 135,
        // but the swimming check comes first and returns 6.
        if (type == 7 || type == 4096) {
            return 0;
        } else if (type == 136 || type == 156 || type == 4097) {
            return 1;
        } else if (type == 147) {
            return 2;
        } else if (type == 5) {
            return 3;
        } else if (type == 131 || type == 180 || type == 2097 || type == 2098) {
            return 6;
        } else if ((type >= 128 && type <= 135) || type == 148 || (type >= 187 && type <= 194 && type != 190)
                || type == 196 || type == 198 || type == 238) {
            // 190 is cut out of the range 187 to 194 and matches no other check, so it falls
            // through to 5.
            return 4;
        }
        // Any number not listed above counts as the rest, except 1 and 256.
        return type != 1 && type != 256 ? 5 : -1;
    }

    /** The workout of this source (any, when none is named) that started at start (s). */
    @Override
    public CopySportGps getOneTbSport(long uid, long start, int type, int subType, String dataFrom) {
        // start is compared with start_uxtime, so it is in seconds; with dataFrom null the first
        // workout of any source starting at that second is taken.
        TB_v3_sport_data sport = dataFrom == null
                ? DataSupport.where("uid=? and start_uxtime=?", "" + uid, "" + start).findFirst(TB_v3_sport_data.class)
                : DataSupport.where("uid=? and start_uxtime=? and data_from=?", "" + uid, "" + start, dataFrom)
                .findFirst(TB_v3_sport_data.class);
        if (sport == null) {
            return null;
        }
        // Steps come from the stored detail JSON; when Gson yields null, as it does for a null
        // string, steps become 0.
        Detail_data detail = GSON.fromJson(sport.getDetail_data(), Detail_data.class);
        return new CopySportGps(uid, sport.getData_from(), start, sport.getEnd_uxtime(), sport.getSport_type(),
                sport.getDistance(), sport.getCalorie(), detail == null ? 0 : detail.getStep(), sport.getGps_url(),
                sport.getHeart_url());
    }

    @Override
    public List<LongitudeAndLatitude> getDeviceLocation(long uid, long start, long end, String dataFrom) {
        List<LongitudeAndLatitude> track = new ArrayList<>();
        // Points with time between start and end, both included, oldest first; uploadNoUpGps
        // passes the workout's start and end seconds.
        for (TB_sport_gps_point point : DataSupport.where("uid=? and data_from=? and time>=? and time<=?", "" + uid,
                dataFrom, "" + start, "" + end).order("time asc").find(TB_sport_gps_point.class)) {
            LongitudeAndLatitude at = new LongitudeAndLatitude();
            at.setLatitude(point.getLat());
            at.setLongitude(point.getLon());
            at.setTime(point.getTime());
            track.add(at);
        }
        return track;
    }

    @Override
    public int getTbType(long uid, String dataFrom, long start, long end) {
        // Type 61 is tried first, so a workout with both kinds of records reports 61; 0 means it
        // has neither.
        for (int type : new int[]{61, 80}) {
            // start and end are seconds here while minutes() takes milliseconds, hence the
            // multiplication: 100 s goes in as 100000 ms and is cut back to 100.
            if (!minutes(uid, dataFrom, start * 1000, end * 1000, type).isEmpty()) {
                return type;
            }
        }
        return 0;
    }

    /** The minutes of the workout's kind (all: of any kind). */
    @Override
    public List<P1_61_data> getsport61Data(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all) {
        List<P1_61_data> list = new ArrayList<>();
        for (TB_sport_minute m : minutes(uid, dataFrom, startMs, endMs, 61)) {
            // With all false only minutes whose kind equals sportType are kept: sportType 7 keeps
            // the minutes of kind 7.
            if (all || m.getKind() == sportType) {
                list.add(new P1_61_data(m.getHour(), m.getMinute(), m.getStep(), m.getDistance()));
            }
        }
        return list;
    }

    @Override
    public List<ProtoBuf80Data> getSport80Data(long uid, String dataFrom, long startMs, long endMs, boolean all) {
        List<ProtoBuf80Data> list = new ArrayList<>();
        // Each type-80 minute becomes one entry with its hour, minute, kind, steps and distance,
        // in time order.
        for (TB_sport_minute m : minutes(uid, dataFrom, startMs, endMs, 80)) {
            list.add(new ProtoBuf80Data(m.getHour(), m.getMinute(), m.getKind(), m.getStep(), m.getDistance()));
        }
        return list;
    }

    @Override
    public List<Float> getMinDistanceFrom80tb(long uid, String dataFrom, long startMs, long endMs, int sportType, boolean all) {
        List<Float> list = new ArrayList<>();
        for (ProtoBuf80Data minute : getSport80Data(uid, dataFrom, startMs, endMs, all)) {
            // Minutes whose state is 3 are dropped; each other minute gives one distance, in time
            // order.
            if (minute.getState() != 3) {
                list.add(minute.getDistance());
            }
        }
        return list;
    }

    /** The minutes of the workout (its end minute left out) of the records of this type, oldest first. */
    static List<TB_sport_minute> minutes(long uid, String dataFrom, long startMs, long endMs, int type) {
        // Both bounds are cut to whole seconds by integer division, so a startMs of 1000999 still
        // matches a record stamped 1000; rows are filtered by uid, source and type.
        return DataSupport.where("uid=? and data_from=? and type=? and time>=? and time<?", "" + uid, dataFrom,
                "" + type, "" + startMs / 1000, "" + endMs / 1000).order("time asc").find(TB_sport_minute.class);
    }

    /**
     * Each of the user's workouts whose watch recorded a track, and that has none on the server
     * yet: its track ({x: longitude, y: latitude, t: seconds} a point) is written to its file,
     * zipped and uploaded, and the file's URL kept with the workout.
     */
    @Override
    public void uploadNoUpGps(long uid) {
        // Only workouts with no stored URL are picked, so one whose write, zip or upload fails
        // keeps an empty URL and is tried again on the next call.
        for (TB_v3_sport_data sport : DataSupport.where("uid=? and (gps_url is null or gps_url='')", "" + uid)
                .find(TB_v3_sport_data.class)) {
            List<Map<String, Object>> points = new ArrayList<>();
            // Each point becomes x longitude, y latitude, t time; the LinkedHashMap keeps that key
            // order in the JSON.
            for (LongitudeAndLatitude at : getDeviceLocation(uid, sport.getStart_uxtime(), sport.getEnd_uxtime(), sport.getData_from())) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("x", at.getLongitude());
                point.put("y", at.getLatitude());
                point.put("t", at.getTime());
                points.add(point);
            }
            // A workout with no points in its time span gets no file and no upload.
            if (points.isEmpty()) {
                continue;
            }
            // The name joins uid, start and source: uid 12, start 500, source A gives
            // 12_gps_500_A, used for both the .txt and the .zip.
            String name = uid + "_gps_" + sport.getStart_uxtime() + "_" + sport.getData_from();
            String dir = AppConfigUtil.getBaseSdPath() + GPS_DIR;
            try {
                // A failed write skips this workout before zipping or uploading.
                FileIOUtils.write2SDFromString(GPS_DIR, name + ".txt", GSON.toJson(points), false);
            } catch (Exception e) {
                continue;
            }
            // The zip is made from the text file into the same directory under the base SD path; a
            // false result skips the upload.
            if (!ZipUtil.zip(dir + name + ".txt", dir + name + ".zip")) {
                continue;
            }
            // The callback receives the server's URL; only then is gps_url set and the row saved.
            NetFactory.getInstance().getClient(new MyCallback<Object>() {
                @Override
                public void onSuccess(Object url) {
                    sport.setGps_url((String) url);
                    sport.save();
                }

                // A failed upload changes nothing, so the workout stays without a URL.
                @Override
                public void onFail(Throwable e) {
                }
            }).uploadSportFile(uid, sport.getStart_uxtime(), sport.getData_from(), new File(dir + name + ".zip"));
        }
    }
}
