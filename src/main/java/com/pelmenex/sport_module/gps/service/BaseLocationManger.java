package com.pelmenex.sport_module.gps.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.gps.data.Gps;
import com.pelmenex.sport_module.gps.data.GpsMsgData;
import com.pelmenex.sport_module.gps.data.TB_location_history;

import java.util.Arrays;
import java.util.Locale;

/**
 * A workout the phone's GPS tracks: its kind, target, running and paused time, distance and
 * calories, the state of the check of its first fixes, its ongoing notification and its history
 * row (TB_location_history). The map SDK's manager takes the fixes.
 */
public abstract class BaseLocationManger {
    /** The fastest speed (m/s) a fix may imply before it counts as drift: running, riding, walking. */
    private static final float[] MAX_SPEEDS = {10, 25, 5};
    /** kcal a kilogram of the user burns a metre: running, riding, walking. */
    private static final float[] KCAL_PER_KG_M = {0.00104f, 0.0004f, 0.0008f};
    /**
     * The same id makes each refresh replace the ongoing notification rather than add another.
     */
    public static final int NOTIFICATION_ID = 237;
    private static final String CHANNEL = "sport_gps";

    protected Context context;
    /** The last fix taken. */
    protected Gps nowGps = new Gps(0, 0);
    /**
     * This starts at the running limit; start() sets the limit for the chosen kind, for example 25
     * m/s (90 km/h) when riding.
     */
    protected float maxSpeed = MAX_SPEEDS[0];
    /** The segment (between pauses) of the current fix. */
    protected int pauseType;
    /** Recording, not paused. */
    protected boolean isRunning;
    /** Fixes taken while running. */
    protected int nums;
    /** kcal a metre costs the user; set on the first fix. */
    protected float min2Avg;
    /** A fix was taken since the start: later ones are checked against the last one. */
    protected boolean isOk;
    /** The first fixes are checked against each other (checkpoints) before the drift check. */
    protected boolean firstCheck = true;
    /**
     * These are three checkpoints for the first fixes. startLocation resets the times and the
     * count but keeps the old places.
     */
    protected long[] checkTime = new long[3];
    protected Gps[] checkGps = {new Gps(0, 0), new Gps(0, 0), new Gps(0, 0)};
    protected int checkNum;
    /** 0 run, 1 ride, 2 walk */
    protected int sportType;
    /** The workout's start (s), its points' time_id. */
    protected long timeId;
    protected long uid;
    protected int mStep;
    /** 0 none, 1 distance (km), 2 time (min), 3 calories (kcal) */
    protected int targetType;
    protected float target;
    /** Metres */
    protected float totalDis;
    /** Whole kilometres told so far. */
    protected int lastDistance;
    /** Seconds of running so far. */
    protected int sportTime;
    protected String dataFrom = "Android";
    /**
     * runStart is the wall-clock second the current running stretch began; runBefore holds the
     * seconds run before it.
     */
    private long runStart;
    private int runBefore;

    public void initLocation(Context context) {
        // The application context keeps the manager from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    /** The phone asks for fixes (again): the first of them are checked anew. */
    public void startLocation() {
        // Only the check of the first fixes restarts here; distance, time and calories are kept
        // (clear() resets them).
        firstCheck = true;
        checkNum = 0;
        Arrays.fill(checkTime, 0);
    }

    /** What the next start tracks: the kind of sport and who records it. */
    public void setSport(int sportType, String dataFrom) {
        this.sportType = sportType;
        this.dataFrom = dataFrom;
    }

    /** Starts recording a new workout now. */
    public void start() {
        uid = UserConfig.getInstance().getNewUID();
        timeId = now();
        runStart = timeId;
        // sportType must be 0 to 2, because MAX_SPEEDS and KCAL_PER_KG_M hold three entries.
        // setSport must therefore come before start.
        maxSpeed = MAX_SPEEDS[sportType];
        isRunning = true;
    }

    public void pauseLocation() {
        // sportTime is taken while isRunning is still true so that the current stretch counts.
        // Flipping isRunning first would drop it: 300 s run, a pause, then 200 s more gives 500.
        sportTime = runningTime();
        runBefore = sportTime;
        isRunning = false;
    }

    /** Goes on after a pause. */
    public void restartLocation() {
        // runBefore is left as is, so the paused time is never counted.
        runStart = now();
        isRunning = true;
    }

    /** Ends the workout: its history is saved. */
    public void stopLocation() {
        // Pausing first makes sportTime include the last stretch before the history is saved.
        if (isRunning) {
            pauseLocation();
        }
        saveHisTB();
        playEnd();
    }

    /**
     * This does nothing here; subclasses may act at the end of a workout.
     */
    public void playEnd() {
    }

    public void setTarget(int targetType, float target) {
        this.targetType = targetType;
        this.target = target;
    }

    /** Whether the workout reached its target (none: false). */
    public boolean isTargetReached() {
        switch (targetType) {
            case 1:
                // The target is in km, so a 5 km target is reached at 5000 m.
                return totalDis >= target * 1000;
            case 2:
                // The target is in minutes, checked against sportTime as of the last fix or pause.
                return sportTime >= target * 60;
            case 3:
                // This uses the same product as the shown calories; while min2Avg is 0 the target
                // is never reached.
                return totalDis * min2Avg >= target;
            default:
                return false;
        }
    }

    public int getTargetType() {
        return targetType;
    }

    public long getTimeId() {
        return timeId;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    /** Saves the workout so far as its history row. */
    protected void saveHisTB() {
        TB_location_history his = new TB_location_history();
        his.setUid(uid);
        his.setTime_id(timeId);
        his.setEnd_time(now());
        his.setDistance(totalDis);
        // While running, the time is worked out fresh, since sportTime only moves at fixes and
        // pauses.
        his.setTime(isRunning ? runningTime() : sportTime);
        his.setCalorie(totalDis * min2Avg);
        his.setSport_type(sportType);
        his.setData_from(dataFrom);
        his.saveOrUpdate("uid=? and time_id=?", "" + uid, "" + timeId);
    }

    public void clear() {
        // The kind, dataFrom, target, uid and timeId survive a clear; startLocation resets the
        // first-fix checks.
        nowGps = new Gps(0, 0);
        pauseType = 0;
        isRunning = false;
        nums = 0;
        min2Avg = 0;
        isOk = false;
        startLocation();
        totalDis = 0;
        lastDistance = 0;
        sportTime = 0;
        runBefore = 0;
        mStep = 0;
    }

    public int getStateNums() {
        return nums;
    }

    /** Metres from the last fix taken to this one; 0 without one. */
    protected abstract float getLatDistance();

    public void reshNotification() {
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, getNotify2());
        }
    }

    public void setMin2Avg() {
        float weight = UserConfig.getInstance().getWeight();
        // A weight of 0 or less counts as 60 kg. At 70 kg running, this is 0.0728 kcal a metre, so
        // 5 km is 364 kcal.
        min2Avg = (weight > 0 ? weight : 60) * KCAL_PER_KG_M[sportType];
    }

    /** A fix was taken: its distance is added; the figures so far. */
    public GpsMsgData changeMain() {
        isOk = true;
        // The first fix adds 0, since getLatDistance has no earlier fix to measure from.
        totalDis += getLatDistance();
        sportTime = runningTime();
        // Metres per second times 3.6 gives km/h: 1000 m in 300 s is 12 km/h. With no time yet the
        // speed is 0 instead of dividing by zero.
        float speed = sportTime > 0 ? totalDis / sportTime * 3.6f : 0;
        return new GpsMsgData(totalDis, sportTime, totalDis * min2Avg, speed);
    }

    /** The workout's ongoing notification: its distance and time so far. */
    public Notification getNotify2() {
        // The context is null until initLocation.
        if (context == null) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not add a second one, so this may run on
        // every refresh.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.sport_module_gps_notification),
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.map_marker)
                .setContentTitle(context.getString(R.string.sport_module_gps_notification))
                .setContentText(String.format(Locale.US, "%.2f km  %02d:%02d", totalDis / 1000, sportTime / 60, sportTime % 60))
                .setOngoing(true)
                .build();
    }

    public Gps getNowGps() {
        return nowGps;
    }

    private int runningTime() {
        // While paused, runBefore is the whole running time.
        return isRunning ? runBefore + (int) (now() - runStart) : runBefore;
    }

    private static long now() {
        // These are wall-clock seconds, so changing the phone's clock shifts the running time.
        return System.currentTimeMillis() / 1000;
    }
}
