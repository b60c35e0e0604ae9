/* Stand-in for MPAndroidChart's Easing (see Chart): the easing curves the app names. */
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInSine = input -> (float) (1 - Math.cos(input * Math.PI / 2));
}
