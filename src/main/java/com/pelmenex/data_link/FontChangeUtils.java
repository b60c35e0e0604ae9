package com.pelmenex.data_link;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

/** The font of the app's numbers (DIN Pro, from the assets). */
public class FontChangeUtils {

    private static Typeface numberTypeFace;

    public static synchronized Typeface getNumberTypeFace() {
        if (numberTypeFace == null) {
            numberTypeFace = Typeface.createFromAsset(Utils.getApp().getAssets(), "DINPro.ttf");
        }
        return numberTypeFace;
    }

    public static void setTypeFace(Typeface typeface, TextView... views) {
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }
}
