package com.pelmenex.sport_module.activity;

import android.graphics.drawable.Drawable;

/** The workout analysis' skin: the top's background (none: the layout's). */
public class RunActivitySkin {
    /**
     * Held statically, so a value that is set stays for every later analysis screen until it is
     * replaced; null keeps the layout's.
     */
    public static Drawable RunActy_Top_BG;
}
