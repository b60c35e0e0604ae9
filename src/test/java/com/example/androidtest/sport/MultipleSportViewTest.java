package com.example.androidtest.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.pelmenex.sport_module.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultipleSportViewTest {

    private final MultipleSportView view = new MultipleSportView(RuntimeEnvironment.getApplication());

    /** Lets the animations run to their end, lays the view out and draws the rings. */
    private Bitmap drawRings() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        View rings = view.findViewById(R.id.mcv_progress);
        Bitmap bitmap = Bitmap.createBitmap(rings.getWidth(), rings.getHeight(), Bitmap.Config.ARGB_8888);
        rings.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    /** Radius of the ring at index i, as the view spaces them. */
    private static int radius(int i) {
        return i * (ConvertUtils.dp2px(12) + 2) + ConvertUtils.dp2px(25);
    }

    @Test
    public void drawsTheStepRingUpToItsProgressAndCountsUpToTheSteps() {
        view.setProgress(Arrays.asList(new SportColorInfo(8000f, 2000f, 0f, SportColorType.Walk)));
        view.setWalkNumIconTarget(0, 2000, -1, 8000);

        Bitmap bitmap = drawRings();
        int c = bitmap.getWidth() / 2;
        int d = (int) (radius(0) * Math.sqrt(0.5));
        // A quarter, counter-clockwise from 12 o'clock: the upper left is drawn, the upper right
        // only shows the faint track.
        assertEquals(color(R.color.dodger_blue), bitmap.getPixel(c - d, c - d));
        assertNotEquals(color(R.color.dodger_blue), bitmap.getPixel(c + d, c - d));

        View walk = view.findViewById(R.id.wv_walk);
        assertEquals("2000", ((TextView) walk.findViewById(R.id.walkNumber)).getText().toString());
        assertEquals("8000", ((TextView) walk.findViewById(R.id.tv_target)).getText().toString());
    }

    @Test
    public void ringsAreOrderedAndColouredByTypeAndCappedAtAFullCircle() {
        view.setProgress(Arrays.asList(
                new SportColorInfo(300f, 450f, 0f, SportColorType.Calories),
                new SportColorInfo(30f, 0f, 0f, SportColorType.Other),
                new SportColorInfo(12f, 0f, 0f, SportColorType.Stand),
                new SportColorInfo(8000f, 4000f, 0f, SportColorType.Walk)));

        Bitmap bitmap = drawRings();
        int c = bitmap.getWidth() / 2;
        // Walk is innermost whatever the list order; half done reaches 9 o'clock.
        assertEquals(color(R.color.dodger_blue), bitmap.getPixel(c - radius(0), c));
        assertNotEquals(color(R.color.cyan_aqua), bitmap.getPixel(c - radius(1), c));
        // Calories at 150% of the target is outermost and closes its circle, 3 o'clock included.
        assertEquals(color(R.color.red_ribbon), bitmap.getPixel(c + radius(3), c));
    }
}
