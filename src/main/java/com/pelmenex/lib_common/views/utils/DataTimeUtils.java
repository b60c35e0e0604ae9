package com.pelmenex.lib_common.views.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Chart axis labels from milliseconds, in local time.
 */
public class DataTimeUtils {

    /** The hour, e.g. "08". */
    public static String getH(long millis) {
        return new SimpleDateFormat("HH", Locale.US).format(new Date(millis));
    }

    /** Hour and minute, e.g. "08:30". */
    public static String getHM(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }
}
