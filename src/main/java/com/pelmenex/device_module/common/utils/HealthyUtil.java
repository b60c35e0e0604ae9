package com.pelmenex.device_module.common.utils;

/** Names shown in the healthy build. */
public class HealthyUtil {

    /** A watch's name as the healthy build shows it: its advertised name without the "-" suffix of its address. */
    public static String getNewName(String name) {
        if (name == null) {
            return "";
        }
        int dash = name.lastIndexOf('-');
        // A dash at index 0 is kept, so the name is never cut to ""; e.g. "W1-AB12" gives "W1".
        return dash > 0 ? name.substring(0, dash) : name;
    }
}
