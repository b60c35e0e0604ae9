package com.pelmenex.my_module.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtility {

    /** Whether the text holds a Chinese character. */
    public static boolean hasChinese(String text) {
        for (char c : text.toCharArray()) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /** The value rounded half up to this many decimals. */
    public static float doubleToFloat(int scale, double value) {
        // valueOf goes through the double's shortest decimal text, so 2.675 at scale 2 gives 2.68,
        // not 2.67.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /** Kilograms in whole pounds, rounded. */
    public static int kgToLbs(float kg) {
        // Whole pounds, with halves rounded up by Math.round.
        return Math.round(MeasureTransform.kg2Lbs(kg));
    }
}
