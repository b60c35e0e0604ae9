package com.pelmenex.lib_common.utils;

/**
 * Colour helpers for the status and tool bars.
 */
public class ColorUtils {

    private ColorUtils() {
    }

    /** True when dark icons read better than light ones on this ARGB colour. */
    public static boolean isLightColor(int color) {
        // Luminance runs from 0 (black) to 1 (white); exactly 0.5 counts as light.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5;
    }
}
