/*
 * A plain getter-and-setter holder for one blood-pressure reading, and nothing in it checks the
 * values.
 */
package com.pelmenex.data_link.blood;

/** A blood-pressure reading: systolic, diastolic and when (unix seconds, as text). */
public class BloodData {
    private int sbp;
    private int dbp;
    /**
     * Kept as text rather than a number, so callers parse it before using it as a time.
     */
    private String record_date;

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }
}
