/*
 * Stand-in for com.luck.picture.lib.tools.AnimUtils of PictureSelector 2.x (JitPack only, no
 * registry serves it): the one helper the app calls.
 */
package com.luck.picture.lib.tools;

import android.widget.ImageView;

public class AnimUtils {

    /** Turns the arrow half a turn (flag) or back. */
    public static void rotateArrow(ImageView arrow, boolean flag) {
        arrow.animate().rotation(flag ? 180f : 0f).setDuration(350).start();
    }
}
