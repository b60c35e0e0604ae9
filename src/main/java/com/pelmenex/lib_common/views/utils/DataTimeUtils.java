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
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps ASCII digits in every locale.
        return new SimpleDateFormat("HH", Locale.US).format(new Date(millis));
    }

    /** Hour and minute, e.g. "08:30". */
    public static String getHM(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /** Date and time, e.g. "2024-05-01 08:30:00". */
    public static String getyyyyMMddHHmmss(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
