/*
 * Reads the overseas health-feature reply into read-only beans: data wraps configs, and each
 * OverseaConfigBean has a model name and eleven int flags with getters only.
 */
package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

/**
 * The overseas servers' health-feature reply: the per-model flags come under data.configs.
 */
public class HealthConfigOverseaBean extends RetCode {
    /**
     * With no setters, data and configs hold only what the parser fills in, so
     * getData().getConfigs() may be null at either level.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<OverseaConfigBean> configs;

        public List<OverseaConfigBean> getConfigs() {
            return configs;
        }
    }

    public static class OverseaConfigBean {
        /**
         * deviceModel takes dm's place in HealthConfigBean.DataBean, and the eleven flags follow
         * in that constructor's parameter order, so a copy maps field to field.
         */
        private String deviceModel;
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

        public String getDeviceModel() {
            return deviceModel;
        }

        public int getHr() {
            return hr;
        }

        public int getBr() {
            return br;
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

        public int getBodyfat() {
            return bodyfat;
        }

        public int getMeditation() {
            return meditation;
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
