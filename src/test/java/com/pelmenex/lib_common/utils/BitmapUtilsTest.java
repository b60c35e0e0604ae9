package com.pelmenex.lib_common.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * The dial maker's bitmap steps and the ECG report's capture. (PdfUtils is not run here:
 * Robolectric has no PdfDocument, whose native document stays closed.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    /**
     * One row of ARGB_8888 pixels, one per colour given, so each assertion reads a single column.
     */
    private static Bitmap pixels(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < colors.length; i++) bitmap.setPixel(i, 0, colors[i]);
        return bitmap;
    }

    @Test
    public void dialLayersAreRecolouredMergedAndOverlaid() {
        // Recolouring keeps each pixel's brightness and leaves near-black pixels black.
        Bitmap red = BitmapUtils.transferBitmap(pixels(Color.WHITE, Color.rgb(3, 3, 3)), Color.RED);
        assertEquals(Color.RED, red.getPixel(0, 0));
        assertEquals(Color.BLACK, red.getPixel(1, 0));

        // Lit pixels of both layers add up and clamp at 255.
        Bitmap merged = BitmapUtils.mergeImage(pixels(Color.rgb(200, 0, 0), Color.BLACK),
                pixels(Color.rgb(100, 50, 0), Color.BLUE));
        // Red adds up to 200 + 100 = 300, which is clamped to 255; green is 0 + 50.
        assertEquals(Color.rgb(255, 50, 0), merged.getPixel(0, 0));
        // A black pixel adds nothing, so the blue of the other layer passes through unchanged.
        assertEquals(Color.BLUE, merged.getPixel(1, 0));

        Bitmap base = pixels(Color.BLACK, Color.BLACK);
        Bitmap dial = BitmapUtils.overlayBitmap(base,
                Collections.singletonList(new ElementBitmapModel(pixels(Color.GREEN, Color.GREEN))));
        assertEquals(Color.GREEN, dial.getPixel(1, 0));
        // The base is still black, so overlayBitmap draws on a new bitmap and leaves its argument
        // as it was.
        assertEquals(Color.BLACK, base.getPixel(1, 0));

        // A smaller layer is centred on the base at its own size, not stretched over it.
        Bitmap centred = BitmapUtils.overlayBitmap(pixels(Color.BLACK, Color.BLACK, Color.BLACK), pixels(Color.GREEN));
        // (3 - 1) / 2 = 1: the one-pixel layer lands on the middle column only.
        assertEquals(Color.BLACK, centred.getPixel(0, 0));
        assertEquals(Color.GREEN, centred.getPixel(1, 0));
        assertEquals(Color.BLACK, centred.getPixel(2, 0));
    }

    @Test
    public void viewIsCapturedAtItsSize() {
        View report = new View(RuntimeEnvironment.getApplication());
        report.setBackgroundColor(Color.WHITE);
        // Without layout the view has no size; this gives it 40 × 30, so (39, 29) is its last
        // pixel.
        report.layout(0, 0, 40, 30);
        Bitmap shot = BitmapUtils.getBitmapView(report, false);
        assertEquals(30, shot.getHeight());
        assertEquals(Color.WHITE, shot.getPixel(39, 29));
    }
}
