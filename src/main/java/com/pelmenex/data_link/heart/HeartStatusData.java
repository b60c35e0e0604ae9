/*
 * Describes the days the server holds heart-rate data for, one nested ContentBean per day, with a
 * getter and setter per field so a JSON parser can fill it by name.
 */
package com.pelmenex.data_link.heart;

/** The days for which the server holds heart-rate data. */
public class HeartStatusData {

    /** One such day. */
    public static class ContentBean {
        private long uid;
        /**
         * The data source, the device name as the other records carry it.
         */
        private String data_from;
        /** Seconds */
        private int unix_time;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getData_from() {
            return data_from;
        }

        public void setData_from(String data_from) {
            this.data_from = data_from;
        }

        public int getUnix_time() {
            return unix_time;
        }

        public void setUnix_time(int unix_time) {
            this.unix_time = unix_time;
        }
    }
}
