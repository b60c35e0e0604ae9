package com.pelmenex.lib_common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.pelmenex.app.R;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.databinding.LibCommonActivityBaseBinding;
import com.pelmenex.lib_common.databinding.LibCommonActivityMainBinding;
import com.pelmenex.lib_common.databinding.LibCommonActivityViewDemoBinding;
import com.pelmenex.lib_common.databinding.LibCommonItemFatigueBinding;
import com.pelmenex.lib_common.databinding.PickerviewOptionsBinding;
import com.pelmenex.lib_common.databinding.PickerviewTimeBinding;
import com.pelmenex.lib_common.views.chartView.ChartEntity;
import com.pelmenex.lib_common.views.chartView.Location;
import com.pelmenex.lib_common.views.chartView.Spo2View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibCommonViewsTest {

    /**
     * Views that read attributes from the app theme need it wrapped around the application to
     * inflate.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static ChartEntity reading(long unix, float value) {
        ChartEntity entity = new ChartEntity();
        // The timestamp is narrowed to int, so a value above Integer.MAX_VALUE would wrap
        // negative.
        entity.setTimestamp((int) unix);
        entity.setValue(value);
        return entity;
    }

    /**
     * The view must be laid out first. A width or height of 0 makes createBitmap throw.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Assumes b is at least as large as a. Both come from the same laid-out view here.
     */
    private static int differingPixels(Bitmap a, Bitmap b) {
        int count = 0;
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) count++;
            }
        }
        return count;
    }

    @Test
    public void spo2ChartDrawsHourlyRangesAndReportsTheTouchedHour() {
        Spo2View chart = new Spo2View(context);
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        // This drawing before any data is the baseline the filled chart is compared with.
        Bitmap empty = draw(chart);

        // Offsets from getZeroTime are in seconds. 2h01m and 2h10m both fall in hour 2, and 10h00m
        // falls in hour 10.
        long zero = new DateUtil().getZeroTime();
        chart.setValueList(Arrays.asList(reading(zero + 2 * 3600 + 60, 98f),
                reading(zero + 2 * 3600 + 600, 95f), reading(zero + 10 * 3600, 90f)));
        List<Location> touched = new ArrayList<>();
        chart.setListener(location -> { touched.add(location); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        assertTrue(differingPixels(empty, draw(chart)) > 0);

        // A touch left of the first bar selects the first hour.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 100f, 0));
        // The chart is drawn again after the touch, before the last reported Location is read.
        draw(chart);
        Location first = touched.get(touched.size() - 1);
        assertEquals(2, first.getRawX());
        // Hour 2 spans only its own two readings, max 98 and min 95. The hour-10 reading of 90
        // stays out of it.
        assertEquals(98, first.getRawMaxY());
        assertEquals(95, first.getRawMinY());
    }

    @Test
    public void lateBindingsInflateTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(LibCommonActivityBaseBinding.inflate(inflater).baseTitleBar);
        assertNotNull(LibCommonActivityMainBinding.inflate(inflater).wvsFatigueChart);
        assertNotNull(LibCommonActivityViewDemoBinding.inflate(inflater).dcvSleep);
        PickerviewTimeBinding time = PickerviewTimeBinding.inflate(inflater);
        // The time picker layout's root is the picker itself, so both references are one object.
        assertTrue(time.getRoot() == time.timepicker);
        assertNotNull(PickerviewOptionsBinding.inflate(inflater).options3);

        // MyTextView loads its face from the assets.
        LibCommonItemFatigueBinding item = LibCommonItemFatigueBinding.inflate(inflater);
        // Any face other than Typeface.DEFAULT shows the asset font was set.
        assertNotEquals(Typeface.DEFAULT, item.tvTag.getTypeface());
    }
}
