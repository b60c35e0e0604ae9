package com.pelmenex.data_link.temperature;

/** One hour of the 24-hour weather: when (unix seconds), its temperature, PM2.5 and weather type. */
public class Weather24hBean {
    public long time_stamp;
    /**
     * true when temperature is in °C.
     */
    public boolean isCentigrade;
    public float temperature;
    public int pm_25;
    public int weather_type;
}
