/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, JitPack only, no registry serves it): a gallery pick's settings. forResult hands the picked photo
 * on, cropped (when cropping is on) to the middle of the given aspect ratio and saved as PNG.
 */
package com.luck.picture.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Keeps only the crop switch and aspect ratio; unlike PictureSelector, forResult opens no gallery
 * but posts the path set by PictureSelector.pick to the main thread, cancelling when none, and the
 * crop is a fixed centred cut saved as PNG in the activity's cache, with no cropping screen.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private boolean crop;
    private int aspectX;
    private int aspectY;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /**
     * These setters ignore their argument in this stub, whereas PictureSelector stores each in its
     * selection config.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel setLanguage(int language) { return this; }
    public PictureSelectionModel isWithVideoImage(boolean with) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean mask) { return this; }
    public PictureSelectionModel basicUCropConfig(UCropOptions options) { return this; }
    public PictureSelectionModel maxSelectNum(int n) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean empty) { return this; }
    public PictureSelectionModel closeAndroidQChangeWH(boolean close) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean direct) { return this; }
    public PictureSelectionModel isPreviewImage(boolean preview) { return this; }
    public PictureSelectionModel isCamera(boolean camera) { return this; }
    public PictureSelectionModel isZoomAnim(boolean zoom) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circle) { return this; }
    public PictureSelectionModel setCircleStrokeWidth(int width) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel isCompress(boolean compress) { return this; }
    public PictureSelectionModel imageFormat(String format) { return this; }
    public PictureSelectionModel compressQuality(int quality) { return this; }
    public PictureSelectionModel minimumCompressSize(int size) { return this; }
    public PictureSelectionModel cutOutQuality(int quality) { return this; }
    public PictureSelectionModel synOrAsy(boolean syn) { return this; }
    public PictureSelectionModel isGif(boolean gif) { return this; }
    public PictureSelectionModel scaleEnabled(boolean scale) { return this; }
    public PictureSelectionModel rotateEnabled(boolean rotate) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        crop = enable;
        return this;
    }

    /** Hands the picked photo (and its crop) to the listener, on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String path = PictureSelector.picked();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (path == null) {
                listener.onCancel();
                return;
            }
            String cut = null;
            if (crop && aspectX > 0 && aspectY > 0) {
                Bitmap photo = BitmapFactory.decodeFile(path);
                // A 4000x3000 photo at 1:1 gives w = min(4000, 3000) = 3000 and h = 3000, cut from
                // x = 500, y = 0.
                int w = Math.min(photo.getWidth(), photo.getHeight() * aspectX / aspectY);
                int h = w * aspectY / aspectX;
                Bitmap cropped = Bitmap.createBitmap(photo, (photo.getWidth() - w) / 2, (photo.getHeight() - h) / 2, w, h);
                File file = new File(selector.activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    listener.onCancel();
                    return;
                }
                cut = file.getAbsolutePath();
            }
            listener.onResult(Collections.singletonList(new LocalMedia(path, cut)));
        });
    }
}
