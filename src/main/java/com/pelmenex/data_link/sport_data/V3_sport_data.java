package com.pelmenex.data_link.sport_data;

/** One activity the watch recorded: its start and end (seconds), its kind and its details as JSON. */
public class V3_sport_data {

    /**
     * Seconds; end minus start is the length, 1800 being half an hour.
     */
    private final long start_uxtime;
    private final long end_uxtime;
    private final int sport_type;
    /** A {@link Detail_data} as JSON */
    private final String detail_data;

    /**
     * Immutable: every value is set here once.
     */
    public V3_sport_data(long start_uxtime, long end_uxtime, int sport_type, String detail_data) {
        this.start_uxtime = start_uxtime;
        this.end_uxtime = end_uxtime;
        this.sport_type = sport_type;
        this.detail_data = detail_data;
    }

    public long getStart_uxtime() {
        return start_uxtime;
    }

    public long getEnd_uxtime() {
        return end_uxtime;
    }

    public int getSport_type() {
        return sport_type;
    }

    public String getDetail_data() {
        return detail_data;
    }
}
