package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources use one language.
 */
public class LanguageUtil {

    private LanguageUtil() {
    }

    /** Returns a context over newBase with its locale set to the given language code. */
    public static Context initAppLanguage(Context newBase, String language) {
        // Works on a copy, so the configuration of the base context is left unchanged.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        // Only the returned context uses the language; newBase keeps its own.
        return newBase.createConfigurationContext(config);
    }
}
