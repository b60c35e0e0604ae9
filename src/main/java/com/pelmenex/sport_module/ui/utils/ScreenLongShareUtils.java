package com.pelmenex.sport_module.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shares parts of a screen as one long picture. */
public class ScreenLongShareUtils {

    /** The provider of the pictures to share (AndroidManifest.xml). */
    public static final String AUTHORITY_SUFFIX = ".share";

    /** The view as it draws itself over the background colour (0: none); null while it has no size. */
    public static Bitmap getViewBitmap(View view, int bgColor) {
        // Bitmap.createBitmap throws on a 0 width or height, for example before layout.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted first, so the see-through parts of the view show this colour.
        canvas.drawColor(bgColor);
        view.draw(canvas);
        return bitmap;
    }

    /** The whole content of the scroll view, the part scrolled out of sight too, over white. */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        // A ScrollView holds one child, and that child's height is the whole content, not just the
        // visible window.
        return scrollView.getChildCount() == 0 ? null : getViewBitmap(scrollView.getChildAt(0), Color.WHITE);
    }

    /** Offers the PDF file (under the app's external files, in ecg/) to the apps that share files. */
    public static void shareFilePdf(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, new File(path));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /**
     * Draws the views one under the other, each over its background colour, into a PNG and offers
     * it to the apps that share pictures.
     */
    public static void shareScreenByMultiViews(Activity activity, View[] views, int[] bgColors) {
        // The picture is as wide as the widest view and as tall as all of them together.
        int width = 0, height = 0;
        for (View view : views) {
            width = Math.max(width, view.getWidth());
            height += view.getHeight();
        }
        // Nothing has been laid out, so nothing is shared.
        if (width == 0 || height == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // bgColors needs an entry for every view.
        for (int i = 0; i < views.length; i++) {
            canvas.save();
            // Keeps each view, and its background colour, inside its own band.
            canvas.clipRect(0, 0, width, views[i].getHeight());
            canvas.drawColor(bgColors[i]);
            views[i].draw(canvas);
            // Removes the clip. The translate after it stays in place, so the next view starts
            // under this one.
            canvas.restore();
            canvas.translate(0, views[i].getHeight());
        }
        File dir = new File(activity.getCacheDir(), "share");
        // Always the same file, overwritten by each share.
        File file = new File(dir, "screen.png");
        try {
            // If the folder cannot be made, or the write fails, nothing is shared and nothing is
            // reported.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            return;
        }
        // The provider under this authority must cover the cache folder "share".
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
