/*
 * Two stateless float conversions; callers invert them by dividing or multiplying themselves.
 */
package com.pelmenex.my_module.utility;

/** Metric to imperial. */
public class MeasureTransform {

    public static float kg2Lbs(float kg) {
        return kg * 2.2046226f;
    }

    public static float cm2Inch(float cm) {
        return cm / 2.54f;
    }
}
