// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves:
// its ThemeDrawables, with only the button background that InputDialog asks for.
package com.qiyukf.unicorn.theme;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class ThemeDrawables {

    private ThemeDrawables() {
    }

    /** A rounded button in the theme colour, faded while disabled. */
    public static Drawable createButtonBackground(int color) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, rounded(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color))));
        background.addState(new int[]{}, rounded(color));
        return background;
    }

    private static Drawable rounded(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(8);
        return shape;
    }
}
