/*
 * Holds the overseas weather server's hourly forecast as the converter fills it: a list of hours,
 * each with a temperature, an icon number and a time.
 */
package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;

import java.util.List;

/** The overseas weather server's hours, oldest first. */
public class Weather24hOverseasRsp extends RetCode {
    /**
     * Has no initializer, so getData returns null when the reply carries no list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Temperature temperature;
        /**
         * The service's icon number, which Weather.overseas24WeatherTypeConverter maps to the
         * watch's weather types.
         */
        private int weatherIcon;
        /** The hour, unix seconds. */
        private long epochDateTime;

        public Temperature getTemperature() {
            return temperature;
        }

        public int getWeatherIcon() {
            return weatherIcon;
        }

        public long getEpochDateTime() {
            return epochDateTime;
        }
    }

    public static class Temperature {
        /** "C" or "F". */
        private String unit;
        private float value;

        public String getUnit() {
            return unit;
        }

        public float getValue() {
            return value;
        }
    }
}
