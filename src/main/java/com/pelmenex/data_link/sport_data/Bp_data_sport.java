/*
 * An immutable blood-pressure reading: all three values are set once in the constructor and only
 * read afterwards.
 */
package com.pelmenex.data_link.sport_data;

/** One blood-pressure reading: its time (seconds), systolic and diastolic pressure. */
public class Bp_data_sport {

    /**
     * Unix seconds, the unit getAllDataBlood's start and end take.
     */
    private final long bpTime;
    private final int sbp;
    private final int dbp;

    public Bp_data_sport(long bpTime, int sbp, int dbp) {
        this.bpTime = bpTime;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public long getBpTime() {
        return bpTime;
    }

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }
}
