/*
 * Wraps a ReturnCode response with one AllSportOther payload in Data, holding a user id, a times
 * count, a duration and a calorie figure; the outer accessors just pass that object through, and
 * Data stays null until set.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.network.ReturnCode;

public class AllSportOtherCode extends ReturnCode {
    /**
     * Data : {"Calorie":10,"Duration":1,"Times":1,"Uid":...}
     */

    private AllSportOther Data;

    public AllSportOther getData() {
        return Data;
    }

    public void setData(AllSportOther Data) {
        this.Data = Data;
    }

    /**
     * The nested fields keep the capitalized spelling of the sample keys; Calorie is a float, so
     * the sample value 10 reads back as 10.0.
     */
    public static class AllSportOther {
        /**
         * Calorie : 10
         * Duration : 1
         * Times : 1
         */

        private long Uid;
        private int Times;
        private int Duration;
        private float Calorie;

        public long getUid() {
            return Uid;
        }

        public void setUid(long Uid) {
            this.Uid = Uid;
        }

        public int getTimes() {
            return Times;
        }

        public void setTimes(int Times) {
            this.Times = Times;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public float getCalorie() {
            return Calorie;
        }

        public void setCalorie(float Calorie) {
            this.Calorie = Calorie;
        }
    }
}
