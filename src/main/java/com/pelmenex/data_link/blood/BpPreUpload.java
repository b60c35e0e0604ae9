package com.pelmenex.data_link.blood;

/**
 * The user's blood-pressure calibration: two standard readings and one measured reading, as they
 * are uploaded for the user's uid.
 */
public class BpPreUpload {
    /**
     * Two standard readings (1st, 2nd) that are set against the one measured reading below.
     */
    public int standard_sbp_1st;
    public int standard_dbp_1st;
    public int standard_sbp_2nd;
    public int standard_dbp_2nd;
    public int measured_sbp;
    public int measured_dbp;
    /**
     * The user this calibration belongs to.
     */
    public long uid;
}
