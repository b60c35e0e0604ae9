package com.pelmenex.device_module.device_setting.language;

import android.content.Context;

import com.pelmenex.device_module.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * The languages a watch shows, by code: each code indexes device_module_languages (names) and
 * device_module_language_codes (ISO codes); 0 is English.
 */
public class LanguageUtil {

    /** The language's name; English for an unknown code. */
    public static String getLanguageString(Context context, int language) {
        String[] names = context.getResources().getStringArray(R.array.device_module_languages);
        // A negative code or one past the end falls back to 0, English.
        return names[language >= 0 && language < names.length ? language : 0];
    }

    /** The code of the phone's language; English when the watch has no such language. */
    public static int getLocalLanguage() {
        String[] codes = com.blankj.utilcode.util.Utils.getApp().getResources().getStringArray(R.array.device_module_language_codes);
        // Only the bare language is compared, so de_AT matches "de". indexOf gives -1 for an
        // unlisted language, and max turns that into 0.
        return Math.max(0, Arrays.asList(codes).indexOf(Locale.getDefault().getLanguage()));
    }
}
