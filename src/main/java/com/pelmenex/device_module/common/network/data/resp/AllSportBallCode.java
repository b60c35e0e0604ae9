/*
 * Wraps a ReturnCode response with one AllSportBall payload in Data, which carries a user id
 * together with a times count, a duration and a calorie figure. The outer getter and setter only
 * pass that object through, and Data is null until set.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.network.ReturnCode;

public class AllSportBallCode extends ReturnCode {
    private AllSportBall Data;

    public AllSportBall getData() {
        return Data;
    }

    public void setData(AllSportBall Data) {
        this.Data = Data;
    }

    /**
     * Mutable nested holder with no checks; its numeric fields start at zero.
     */
    public static class AllSportBall {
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
