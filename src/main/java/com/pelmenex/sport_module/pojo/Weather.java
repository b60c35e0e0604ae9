package com.pelmenex.sport_module.pojo;

import com.pelmenex.data_link.temperature.Weather24hBean;
import com.pelmenex.sport_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather now: the temperature in C (and F), the condition and PM2.5, its icon, and the hours
 * to come. The weather type is the watch's: 0 sunny, 1 cloudy, 2 overcast, 3 rain, 4 thunderstorm,
 * 5 snow, 6 fog. error 8 means the watch takes no weather.
 */
public class Weather {
    /**
     * These values index ICONS, so their order must match it and stay within 0 to 6.
     */
    public static final int SUNNY = 0, CLOUDY = 1, OVERCAST = 2, RAIN = 3, THUNDERSTORM = 4, SNOW = 5, FOG = 6;

    /** The weather type last read, as the watch is sent it. */
    public static int weather_type_num = SUNNY;

    private static final int[] ICONS = {R.drawable.sport_module_weather_sunny, R.drawable.sport_module_weather_cloudy,
            R.drawable.sport_module_weather_overcast, R.drawable.sport_module_weather_rain,
            R.drawable.sport_module_weather_thunderstorm, R.drawable.sport_module_weather_snow,
            R.drawable.sport_module_weather_fog};

    /**
     * 0 for the temperature constructors; only Weather(int) sets it.
     */
    private int error;
    private int temp;
    private String cond = "";
    private String pm = "";
    /**
     * Sunny until a weather type is applied.
     */
    private int icon_res = ICONS[SUNNY];
    /** The temperature in F. */
    public int f_tmp;
    /**
     * The list itself is never replaced; callers add the hours to it.
     */
    public final List<Weather24hBean> weather24hBeans = new ArrayList<>();

    public Weather(int error) {
        this.error = error;
    }

    public Weather(int temp, String cond, String pm) {
        this.temp = temp;
        this.cond = cond;
        this.pm = pm;
    }

    public Weather(int temp, String cond) {
        this(temp, cond, "");
    }

    public int getError() {
        return error;
    }

    public String getTemp() {
        return String.valueOf(temp);
    }

    /**
     * f_tmp is never computed from temp here; it stays 0 unless set.
     */
    public String getF_tmp() {
        return String.valueOf(f_tmp);
    }

    public String getPm() {
        return pm;
    }

    public int getIcon_res() {
        return icon_res;
    }

    /** The icon of the weather type last read. */
    public void setWeatherDrawAsFirmwareWeahterType() {
        // weather_type_num is static, so this reads the type last set through any instance. A
        // value outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        icon_res = ICONS[weather_type_num];
    }

    /** Takes the weather type and icon of an icon number of the overseas weather service. */
    public void overseas24Converter(int icon) {
        // The shared type is set first, because the icon is read from it.
        weather_type_num = overseas24WeatherTypeConverter(icon);
        setWeatherDrawAsFirmwareWeahterType();
    }

    /**
     * The watch's weather type of an icon number of the overseas weather service (1-5 and 30-34
     * sunny or clear, 6 and 35-36 partly cloudy, 7-8 and 37-38 overcast, 11 fog, 12-14, 18, 39-40
     * rain, 15-17 and 41-42 thunderstorm, 19-29 and 43-44 snow or ice).
     */
    public static int overseas24WeatherTypeConverter(int icon) {
        // Anything not listed maps to SUNNY: 1-5 and 30-34, but also 9, 10 and numbers outside the
        // table.
        if (icon == 6 || icon == 35 || icon == 36) return CLOUDY;
        if (icon == 7 || icon == 8 || icon == 37 || icon == 38) return OVERCAST;
        if (icon == 11) return FOG;
        if ((icon >= 12 && icon <= 14) || icon == 18 || icon == 39 || icon == 40) return RAIN;
        if ((icon >= 15 && icon <= 17) || icon == 41 || icon == 42) return THUNDERSTORM;
        if ((icon >= 19 && icon <= 29) || icon == 43 || icon == 44) return SNOW;
        return SUNNY;
    }
}
