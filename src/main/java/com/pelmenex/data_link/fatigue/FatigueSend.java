/*
 * Collects one uid's unsent stress readings. Callers add DailyData entries to the mutable list
 * that getDailyData returns, and each entry pairs a yyyyMMdd day and a device with that day's
 * readings. add does no merging, so keeping one entry per day and device is up to the caller.
 */
package com.pelmenex.data_link.fatigue;

import java.util.ArrayList;
import java.util.List;

/** The stress readings not sent to the server yet, one entry per day and device. */
public class FatigueSend {

    private final long uid;
    /**
     * The field is final but the list is not, and it starts empty for each instance.
     */
    private final List<DailyData> dailyData = new ArrayList<>();

    public FatigueSend(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public List<DailyData> getDailyData() {
        return dailyData;
    }

    public static class DailyData {
        /** yyyyMMdd */
        private final int recordDate;
        private final String data_from;
        /**
         * Holds the very list passed in, so later changes the caller makes to it show here.
         */
        private final List<FatigueData> detail;

        public DailyData(int recordDate, String data_from, List<FatigueData> detail) {
            this.recordDate = recordDate;
            this.data_from = data_from;
            this.detail = detail;
        }

        public int getRecordDate() {
            return recordDate;
        }

        public String getData_from() {
            return data_from;
        }

        public List<FatigueData> getDetail() {
            return detail;
        }
    }
}
