package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

/**
 * Which health features each device model supports (domestic reply; the overseas reply is mapped
 * into this shape). A value of 0 means the feature is off. A DataBean is also cached as JSON per
 * user, so its field names are its keys.
 */
public class HealthConfigBean extends RetCode {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Cached as JSON per user, so renaming a field loses its flag in the entries already cached.
     * The overseas reply names dm deviceModel.
     */
    public static class DataBean {
        /** The device model the flags are for. */
        private String dm;
        /**
         * A flag missing from the reply stays 0, so it reads as off.
         */
        private int hr;
        private int br;
        private int hrv;
        private int mood;
        private int pressure;
        private int bodyfat;
        private int meditation;
        private int ecg;
        private int af;
        private int spo2;
        private int bp;

        /**
         * All eleven flags are ints taken by position, so swapped arguments still compile. A
         * mapping from OverseaConfigBean must keep this order.
         */
        public DataBean(String dm, int hr, int br, int hrv, int mood, int pressure, int bodyfat,
                        int meditation, int ecg, int af, int spo2, int bp) {
            this.dm = dm;
            this.hr = hr;
            this.br = br;
            this.hrv = hrv;
            this.mood = mood;
            this.pressure = pressure;
            this.bodyfat = bodyfat;
            this.meditation = meditation;
            this.ecg = ecg;
            this.af = af;
            this.spo2 = spo2;
            this.bp = bp;
        }

        public String getDm() {
            return dm;
        }

        public int getHrv() {
            return hrv;
        }

        public int getMood() {
            return mood;
        }

        public int getPressure() {
            return pressure;
        }

        public int getEcg() {
            return ecg;
        }

        public int getAf() {
            return af;
        }

        public int getSpo2() {
            return spo2;
        }

        public int getBp() {
            return bp;
        }
    }
}
