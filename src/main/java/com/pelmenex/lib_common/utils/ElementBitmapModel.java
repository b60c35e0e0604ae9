package com.pelmenex.lib_common.utils;

import android.graphics.Bitmap;

/**
 * One layer for BitmapUtils.overlayBitmap: a bitmap and where it is drawn on the base (0,0 unless set).
 */
public class ElementBitmapModel {
    public Bitmap bitmap;
    public int positionX;
    public int positionY;

    /**
     * The bitmap is kept as given, not copied.
     */
    public ElementBitmapModel(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
