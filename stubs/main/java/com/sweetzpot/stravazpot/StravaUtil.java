/*
 * Stands in for the app's Strava link (the StravaZpot sign-in and upload; Strava is a host that
 * cannot be had here): nobody is signed in unless a test calls signIn; a signed-in athlete's
 * uploads are kept in the athlete's activities. An expired sign-in refuses the upload with 6
 * (sign in again).
 */
package com.sweetzpot.stravazpot;

import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;

import java.util.ArrayList;
import java.util.List;

public class StravaUtil {
    /** The upload was taken. */
    public static final int UPLOADED = 0;
    /** The sign-in expired: the user must sign in again. */
    public static final int REAUTHENTICATE = 6;

    private static final StravaUtil INSTANCE = new StravaUtil();

    public interface MyStravaCallback {
        void onResult(int resultCode);
    }

    /** A workout uploaded: its kind, start and end (s), track and heart rate a minute. */
    public static class Activity {
        public final int sportType;
        public final long start, end;
        public final List<LongitudeAndLatitude> track;
        public final List<Integer> heart;

        Activity(int sportType, long start, long end, List<LongitudeAndLatitude> track, List<Integer> heart) {
            this.sportType = sportType;
            this.start = start;
            this.end = end;
            this.track = track;
            this.heart = heart;
        }
    }

    private String athlete;
    private boolean expired;
    private MyStravaCallback callback;
    private final List<Activity> activities = new ArrayList<>();

    public static StravaUtil getInstance() {
        return INSTANCE;
    }

    public void setStravaCallback(MyStravaCallback callback) {
        this.callback = callback;
    }

    /** Uploads the workout for the signed-in athlete; nothing when nobody is signed in. */
    public void startUpGpsToStrava(long uid, int sportType, long start, long end, List<LongitudeAndLatitude> track,
                                   List<Integer> heart) {
        if (athlete == null) {
            return;
        }
        if (!expired) {
            activities.add(new Activity(sportType, start, end, new ArrayList<>(track), heart));
        }
        if (callback != null) {
            callback.onResult(expired ? REAUTHENTICATE : UPLOADED);
        }
    }

    /** Signs the athlete in (expired: a sign-in that has run out); null signs out. */
    public void signIn(String athlete, boolean expired) {
        this.athlete = athlete;
        this.expired = expired;
        activities.clear();
    }

    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }
}
