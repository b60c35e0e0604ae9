/*
 * Renders lib_common custom views under Robolectric's native graphics mode and checks both the
 * pixels and the touch callbacks. Charts are sized by hand with measure and layout or placed in a
 * real activity. draw() paints a view into a bitmap of the view's own size, and differingPixels
 * compares two such bitmaps. Timestamps come from DateUtil's zero time plus hour offsets in
 * seconds, so the readings fall at known hours of the day. The last test inflates generated view
 * bindings and checks that their fields are bound.
 */
package com.pelmenex.lib_common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.pelmenex.lib_common.views.chartView.TempView;
import com.pelmenex.lib_common.views.fatigueview2.FatigueDataBean2;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the pixel comparisons and
 * the colour read below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibCommonViewsTest {

    /**
     * A themed wrapper, so views made from it resolve the app theme's attributes.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static ChartEntity reading(long unix, float value) {
        ChartEntity entity = new ChartEntity();
        // The timestamp is kept as int seconds, and the cast truncates any value past the int
        // range.
        entity.setTimestamp((int) unix);
        entity.setValue(value);
        return entity;
    }

    private static Bitmap draw(View view) {
        // The view must be laid out first, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Counts the pixels whose colours differ; b must be at least as large as a, since it is read
     * at a's coordinates.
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
        // Exact 600 x 300 specs followed by layout give the chart its size without any parent or
        // window.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 300);
        // Drawn before any data, as the baseline the later draw must differ from.
        Bitmap empty = draw(chart);

        long zero = new DateUtil().getZeroTime();
        // Two readings in hour 2 (98 and 95) and one in hour 10 (90), so hour 2 has a range from
        // 95 up to 98.
        chart.setValueList(Arrays.asList(reading(zero + 2 * 3600 + 60, 98f),
                reading(zero + 2 * 3600 + 600, 95f), reading(zero + 10 * 3600, 90f)));
        List<Location> touched = new ArrayList<>();
        // The Kotlin function types need Unit.INSTANCE returned; only the first listener records
        // anything.
        chart.setListener(location -> { touched.add(location); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        assertTrue(differingPixels(empty, draw(chart)) > 0);

        // A touch left of the first bar selects the first hour.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 100f, 0));
        // The chart is drawn again before the last reported location is read.
        draw(chart);
        Location first = touched.get(touched.size() - 1);
        // rawX is the hour, 2, and the raw max and min are the largest and smallest readings in
        // that hour.
        assertEquals(2, first.getRawX());
        assertEquals(98, first.getRawMaxY());
        assertEquals(95, first.getRawMinY());
    }

    @Test
    public void temperatureChartMadeInCodeDrawsAgainAfterADetachAndReportsTheTouchedReading() {
        // A real activity, so the chart goes through attach and detach as it would on a screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        TempView chart = new TempView(activity);
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(600, 300);
        // The 300 px left margin shifts the chart inside the screen, so screen and chart x
        // coordinates differ by 300.
        place.leftMargin = 300;
        screen.addView(chart, place);
        // Removing and re-adding detaches and reattaches the chart, and the rest of the test
        // checks that it still draws and answers touches.
        screen.removeView(chart);
        screen.addView(chart, place);
        List<ChartEntity> shown = new ArrayList<>();
        chart.setOnChangeTemperListener(shown::add);
        long zero = new DateUtil().getZeroTime();
        // Not in time order.
        ChartEntity evening = reading(zero + 18 * 3600, 37f);
        ChartEntity morning = reading(zero + 6 * 3600, 36.5f);
        chart.setTempValueList(new ArrayList<>(Arrays.asList(evening, morning)));
        // Advances the looper clock by 300 ms so that delayed work posted when the data was set
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The touches land 300 px right of the screen's edge, at 180 and 390 px in the chart.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 480f, 100f, 0));
        draw(chart);
        // The morning reading (6 h) is reported for the first touch and the evening one (18 h)
        // after the move, although the list put evening first.
        assertEquals(morning, shown.get(shown.size() - 1));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 690f, 100f, 0));
        draw(chart);
        assertEquals(evening, shown.get(shown.size() - 1));
    }

    @Test
    public void fatigueChartHighlightsTheDaySnappedToTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FatigueRecyclerView chart = new FatigueRecyclerView(activity, null);
        // The chart fills a 480 x 200 px content area.
        activity.setContentView(chart, new ViewGroup.LayoutParams(480, 200));
        List<FatigueDataBean2> centred = new ArrayList<>();
        chart.setCallBack(new FatigueRecyclerView.CallBack() {
            @Override public void onCenterPosition(FatigueDataBean2 bean) { centred.add(bean); }
            @Override public void onStartPosition() { }
        });
        List<FatigueDataBean2> days = new ArrayList<>();
        for (int day = 1; day <= 20; day++) {
            // Twenty days labelled "12/1" to "12/20", all with the same values.
            days.add(new FatigueDataBean2(80, 20, "12/" + day, "PB-W1"));
        }
        chart.setData(days);
        // A second of looper time lets posted layout and scrolling work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A slow drag to the right brings older days to the centre.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        // Events 1000 ms apart keep the drag slow, 160 px to the right in total.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 250f, 100f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 260f, 100f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 260f, 100f, 0));
        // Two more seconds let the settle after release finish and report the day at the centre.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FatigueDataBean2 centre = centred.get(centred.size() - 1);
        // An index below 18 puts the centred day at least two days before the last one.
        assertTrue(days.indexOf(centre) < 18);
        View bar = chart.getLayoutManager().findViewByPosition(days.indexOf(centre));
        // The pixel a third of the way down the centred bar's middle column must have exactly this
        // colour.
        assertEquals(0xFFFCA200, draw(bar).getPixel(bar.getWidth() / 2, bar.getHeight() / 3));
    }

    @Test
    public void lateBindingsInflateTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(LibCommonActivityBaseBinding.inflate(inflater).baseTitleBar);
        assertNotNull(LibCommonActivityMainBinding.inflate(inflater).wvsFatigueChart);
        assertNotNull(LibCommonActivityViewDemoBinding.inflate(inflater).dcvSleep);
        PickerviewTimeBinding time = PickerviewTimeBinding.inflate(inflater);
        // In the time picker binding the root view is the timepicker field itself.
        assertTrue(time.getRoot() == time.timepicker);
        assertNotNull(PickerviewOptionsBinding.inflate(inflater).options3);

        // MyTextView loads its face from the assets.
        LibCommonItemFatigueBinding item = LibCommonItemFatigueBinding.inflate(inflater);
        // The tag text gets a typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, item.tvTag.getTypeface());
    }
}
