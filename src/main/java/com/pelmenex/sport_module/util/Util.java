package com.pelmenex.sport_module.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.toast.Utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

/** Units, the phone's place and the weather requests' signature. */
public class Util {

    /**
     * The phone's last known place (GPS, else the network's), or null without one or without the
     * location permission.
     */
    public static Location getOnceLocation(Context context) {
        // Either permission is enough. With neither, the lookup is skipped and null comes back.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // GPS is used first. Without a fix from it, the network provider is used.
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /** The country code and the city of a place, from the phone's geocoder; empty when unknown. */
    public static String[] getCountryAndCity(Context context, double latitude, double longitude) {
        String[] place = {"", ""};
        try {
            // ENGLISH gives English names whatever the phone's language.
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                place[0] = address.getCountryCode() == null ? "" : address.getCountryCode();
                place[1] = address.getLocality() == null ? "" : address.getLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            // No place then.
        }
        return place;
    }

    /** The user's country (as the phone's place gave it), else the phone's. */
    public static String getCountryCode() {
        String country = UserConfig.getInstance().getCountry();
        return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country;
    }

    /** The signature of a weather request made at the time (ms): MD5 of the app's name and the time. */
    public static String MD5ToWeather(long time) {
        // time goes in as a decimal string after APP_TYPE, with no separator.
        return Utils.MD5Key(AppConfigUtil.APP_TYPE + time);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, never null.
            return "";
        }
    }

    public static double C2F(double celsius) {
        // For example, 37 gives 98.6.
        return celsius * 9 / 5 + 32;
    }

    public static float F2C(float fahrenheit) {
        // For example, 98.6 gives 37.
        return (fahrenheit - 32) * 5 / 9;
    }

    /** Kilometres in miles. */
    public static double meterToMile(float km) {
        // The argument is km, as the name stands. For example, 10 gives 6.21371.
        return km * 0.621371;
    }

    /** The value rounded half up to `scale` decimals. */
    public static float doubleToFloat(int scale, double value) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 at scale 2 becomes 2.67,
        // not 2.68.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /** Feet in metres. */
    public static double m2ft(float metres) {
        return metres * 3.28084;
    }

    /** Seconds a km (a mile outside metric units) over the distance (m) in the time (s); 0 without distance. */
    public static int getSecPace(boolean metric, int duration, float distance) {
        // For example, 5000 m in 1500 s gives 300 s/km metric, or about 483 s/mile otherwise
        // (3.107 miles).
        float units = metric ? distance / 1000f : (float) meterToMile(distance / 1000f);
        return units > 0 ? (int) (duration / units) : 0;
    }

    /** Steps a minute; 0 without time. */
    public static int getRate(int steps, int duration) {
        // steps × 60 is int arithmetic and must stay below Integer.MAX_VALUE. 3000 steps in 1800 s
        // gives 100.
        return duration > 0 ? steps * 60 / duration : 0;
    }
}
