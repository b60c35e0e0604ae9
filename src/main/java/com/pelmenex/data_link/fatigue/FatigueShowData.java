package com.pelmenex.data_link.fatigue;

/** One day's fatigue (or stress) readings: the day (midnight, milliseconds) and a JSON list of FatigueData. */
public class FatigueShowData {

    /**
     * Midnight of the day in milliseconds, not seconds as in most beans here.
     */
    private final long time;
    private final String fatigues;
    private final String data_from;

    /**
     * Immutable: every value is set here once.
     */
    public FatigueShowData(long time, String fatigues, String data_from) {
        this.time = time;
        this.fatigues = fatigues;
        this.data_from = data_from;
    }

    public long getTime() {
        return time;
    }

    public String getFatigues() {
        return fatigues;
    }

    public String getData_from() {
        return data_from;
    }
}
