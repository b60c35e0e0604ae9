package com.pelmenex.lib_common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Loading images into views (Glide) and saving bitmaps to files. */
public class ImageUtils {

    private static final ImageUtils instance = new ImageUtils();

    public static ImageUtils getInstance() {
        return instance;
    }

    /** Loads the image at url; cache false skips Glide's caches (the file may have changed). */
    public void loadImage(Context context, ImageView view, String url, boolean cache) {
        // With cache false, Glide neither takes the image from memory or disk nor keeps it, so a
        // file changed under the same url shows anew.
        Glide.with(context).load(url).skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE).into(view);
    }

    /** As loadImage, showing the resource until the image is there and when it fails. */
    public void loadImageAndDefaultImg(Context context, ImageView view, String url, int defaultRes, boolean cache) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE).into(view);
    }

    /** Saves the bitmap as PNG at path (its folder made); false when it cannot be written. */
    public static boolean saveImageToSD(String path, Bitmap bitmap, int quality) {
        File file = new File(path);
        // An existing folder is fine; the result is not checked, as a failure shows up when the
        // file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores quality; an existing file is
            // overwritten.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
