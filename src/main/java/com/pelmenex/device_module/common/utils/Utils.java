package com.pelmenex.device_module.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers of the device module.
 */
public class Utils {

    /** value rounded half-up to scale decimals, e.g. (1, 62.35) gives 62.4f. */
    public static float doubleToFloat(int scale, double value) {
        // Going through String.valueOf avoids the double's binary tail: new BigDecimal(0.15) is
        // 0.1499…, which would round to 0.1 instead of 0.2.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /** The app's versionCode, as the servers are told it. */
    public static int getClientVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is being looked up; the checked exception is rethrown
            // unchecked rather than returning a made-up code.
            throw new IllegalStateException(e);
        }
    }
}
