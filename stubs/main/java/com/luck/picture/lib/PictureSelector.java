/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, JitPack only, no registry serves it). The phone's gallery is the host here: the photo the user picks is
 * the one that a test or the start hands (pick); with none, picking is cancelled.
 */
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {

    private static String picked;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    /** The photo (a file path) the user picks next; null: the user cancels. */
    public static void pick(String path) {
        picked = path;
    }

    static String picked() {
        return picked;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }
}
