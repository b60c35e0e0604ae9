package com.pelmenex.data_link.data;

/**
 * One workout as the other modules see it (a copy of the sport record): who and what recorded it,
 * when (seconds), its kind, totals and the server's files of its track and heart rate.
 */
public class CopySportGps {
    private long uid;
    private String data_from;
    private long start_time;
    private long end_time;
    private int sport_type;
    /** Seconds */
    private int duration;
    /** Metres */
    private float distance;
    private float calorie;
    private int step;
    /** Repetitions, for the sports that count them */
    private int done_times;
    private String gps_url;
    private String heart_url;

    /**
     * No duration or done_times is passed in; the duration comes from the two times.
     */
    public CopySportGps(long uid, String data_from, long start_time, long end_time, int sport_type, float distance,
                        float calorie, int step, String gps_url, String heart_url) {
        this.uid = uid;
        this.data_from = data_from;
        this.start_time = start_time;
        this.end_time = end_time;
        this.sport_type = sport_type;
        // Start 1000 and end 2800 give 1800 seconds; an end before the start gives a negative
        // value.
        this.duration = (int) (end_time - start_time);
        this.distance = distance;
        this.calorie = calorie;
        this.step = step;
        this.gps_url = gps_url;
        this.heart_url = heart_url;
    }

    public long getUid() { return uid; }
    public String getData_from() { return data_from; }
    public long getStart_time() { return start_time; }
    public long getEnd_time() { return end_time; }
    public int getSport_type() { return sport_type; }
    public int getDuration() { return duration; }
    public float getDistance() { return distance; }
    public float getCalorie() { return calorie; }
    public int getStep() { return step; }
    public int getDone_times() { return done_times; }
    public String getGps_url() { return gps_url; }
    public String getHeart_url() { return heart_url; }
}
