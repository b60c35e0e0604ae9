/*
 * Stands in for the phone's gallery and its crop screen (other apps, which Robolectric does not
 * run): a photo that a test or the start makes is the one the user picks, and the screen that
 * asked for a pick (ACTION_PICK) or a crop ("com.android.camera.action.CROP") gets the answer those
 * apps give: the photo's URI, or the photo cropped to the middle of the asked aspect ratio, scaled
 * to the asked size and written where the screen said (MediaStore.EXTRA_OUTPUT).
 */
package com.pelmenex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.robolectric.shadows.ShadowActivity;

public final class Gallery {

    private Gallery() {
    }

    /** A photo of the size, one colour, saved as PNG in the folder; its path. */
    public static String photo(File folder, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, "photo_" + width + "x" + height + "_" + Integer.toHexString(color) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Answers the pick or crop that the activity asked for last, with the photo; false when it asked none. */
    public static boolean answer(Activity activity, String photo) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            return false;
        }
        Intent request = asked.intent;
        if (Intent.ACTION_PICK.equals(request.getAction())) {
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
            return true;
        }
        Bitmap source;
        try (InputStream in = activity.getContentResolver().openInputStream(request.getData())) {
            source = BitmapFactory.decodeStream(in);
        }
        int aspectX = request.getIntExtra("aspectX", 1), aspectY = request.getIntExtra("aspectY", 1);
        int w = (int) Math.min(source.getWidth(), (long) source.getHeight() * aspectX / aspectY);
        int h = (int) ((long) w * aspectY / aspectX);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, request.getIntExtra("outputX", w), request.getIntExtra("outputY", h), true);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(output));
        return true;
    }
}
