/*
 * Robolectric tests that drive the ECG screens as a user would: from the data tab's ECG card into
 * the list, calendar, measurement, detail, reports and upload result. A Watch from DataTab
 * supplies recordings and live samples, and LocalServer answers the network calls. lead, stream
 * and recording build synthetic ECG signals. RxJava's computation scheduler is replaced by a
 * TestScheduler, so screen timers only fire when seconds() moves them on together with WatchLink's
 * clock. Helpers chain the navigation: openList waits for rows, tapRow and tapRight return or
 * start the screen a tap opens, note fills the symptom sheet, and bridge reads what the JavaScript
 * bridge hands a web page.
 */
package com.pelmenex.ecg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.ecg.view.EcgActivity;
import com.pelmenex.ecg.view.EcgCalendarActivity;
import com.pelmenex.ecg.view.EcgDetailActivity;
import com.pelmenex.ecg.view.EcgDoctorOrderDetailActivity;
import com.pelmenex.ecg.view.EcgDoctorReadActivity;
import com.pelmenex.ecg.view.EcgFailGuideActivity;
import com.pelmenex.ecg.view.EcgFullPicActivity;
import com.pelmenex.ecg.view.EcgGuideActivity;
import com.pelmenex.ecg.view.EcgPreviewActivity;
import com.pelmenex.ecg.view.EcgRealDrawActivity;
import com.pelmenex.ecg.view.EcgStandardGuideActivity;
import com.pelmenex.ecg.view.EcgVIPreviewActivity;
import com.pelmenex.ecg.view.EcgVIUpResultActivity;
import com.pelmenex.ecg.viewModel.model.EcgVIDataBean;
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean;
import com.pelmenex.ecg.viewModel.model.JsInterface;
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.DataTab;
import com.pelmenex.sport_module.view.calendar.HistoryCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The ECG screens, from the data tab's ECG card, with the ECG of the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EcgTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own DataTab and
     * TestScheduler.
     */
    private final DataTab tab = new DataTab();
    /** The screens' timers (RxJava's computation scheduler) run when the test moves them on. */
    private final TestScheduler timers = new TestScheduler();

    /** A lead at 250 Hz: a 1 mV R wave (2000) a beat, 40 ms wide, and a 0.2 mV T wave 0.25 s later. */
    static int[] lead(int seconds, int bpm, double scale) {
        // 250 samples per second, so 30 s gives 7500 samples.
        int[] x = new int[seconds * 250];
        // The samples per beat, with integer division: 75 bpm gives 200 samples (0.8 s) and 70 bpm
        // gives 214.
        int beat = 250 * 60 / bpm;
        for (int i = 0; i < x.length; i++) {
            int t = i % beat;
            // A triangle over samples 0–9 that peaks at sample 5: t 0 gives 0, t 3 gives 1200 and
            // t 5 gives 2000.
            double r = t < 10 ? 2000 * (1 - Math.abs(t - 5) / 5.0) : 0;
            // A Gaussian centred on sample 62 with a 12-sample width; at 75 bpm it has died away
            // long before the next beat at sample 200.
            double tWave = 400 * Math.exp(-Math.pow((t - 62) / 12.0, 2));
            // The scale multiplies the whole beat, so a negative scale inverts the lead, and the
            // cast truncates toward zero.
            x[i] = (int) (scale * (r + tWave));
        }
        return x;
    }

    /** Lead 1 and lead 2 (half as high again) in turn, as the watch streams them. */
    static int[] stream(int seconds, int bpm) {
        int[] one = lead(seconds, bpm, 1), two = lead(seconds, bpm, 1.5), both = new int[2 * one.length];
        for (int i = 0; i < one.length; i++) {
            // The leads are interleaved: even indices hold lead 1 and odd indices hold lead 2, so
            // 70 s gives 35000 values.
            both[2 * i] = one[i];
            both[2 * i + 1] = two[i];
        }
        return both;
    }

    /** A 30 s single-lead ECG at 75 bpm as the watch records it: the heart rate, the samples. */
    static int[] recording() {
        int[] samples = lead(30, 75, 1);
        int[] values = new int[samples.length + 1];
        // The first value is the heart rate the list and reports later show as 75; the 7500
        // samples follow from index 1.
        values[0] = 75;
        System.arraycopy(samples, 0, values, 1, samples.length);
        return values;
    }

    /** A watch that recorded an ECG at the time. */
    static Watch watch(long time) {
        // Returns the Watch, so a caller can chain another record on it.
        return DataTab.watch().record(Watch.ECG, time, recording());
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Every computation scheduler request now returns timers, so interval and timer operators
        // wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        // With storage mounted, getExternalFilesDir returns a folder, which the PDF reports are
        // written to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The file provider keeps the folders of an earlier test's phone.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so later test classes are unaffected.
        RxJavaPlugins.reset();
    }

    /** Seconds go by: for the screens' timers and for the watch, a second at a time. */
    private void seconds(int n) {
        for (int i = 0; i < n; i++) {
            // Moves one second at a time, so each second's timer ticks and watch traffic alternate
            // as they would in real time, rather than all ticks firing before any samples arrive.
            timers.advanceTimeBy(1, TimeUnit.SECONDS);
            WatchLink.idleFor(1000);
        }
    }

    /** The data tab over the watch, its ECG card tapped: the list, once it shows its rows. */
    private EcgActivity openList(Watch watch, int rows) throws InterruptedException {
        tab.open(watch);
        Intent list = tab.tapOpens(tab.card(R.string.sport_module_main_ecg));
        assertEquals(EcgActivity.class.getName(), list.getComponent().getClassName());
        EcgActivity activity = DataTab.start(EcgActivity.class, list);
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        // Polls with a fresh layout each time, because rows appear only after asynchronous
        // loading. The count includes day headers: one recording gives 2 rows (header plus
        // recording), and two recordings on two days give 4.
        WatchLink.await(() -> {
            DataTab.layout(activity);
            return recycler.getChildCount() == rows;
        });
        return activity;
    }

    /** The screen that tapping the row of the list (0 the first day's header) opens, started. */
    private <A extends Activity> A tapRow(EcgActivity list, int row, Class<A> screen) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // tapOpensFrom gives the intent the tap would start; it is checked against the expected
        // screen and then started.
        Intent opened = tab.tapOpensFrom(list, recycler.getChildAt(row));
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return DataTab.start(screen, opened);
    }

    /** The intent of the screen that the toolbar's right button (history, share) opens. */
    private Intent tapRight(Activity screen) {
        // The toolbar and its right button come from lib_common, hence that module's R.
        return tab.tapOpensFrom(screen, screen.findViewById(com.pelmenex.lib_common.R.id.toolbar_right));
    }

    /** A 60 s 6-lead recording at 75 bpm, saved as a measurement saves it: six rows from time on. */
    private static void sixLeads(int time) {
        ArrayList<String> leads = new ArrayList<>();
        // One scale per lead, in the order of the report's names I, II, III, aVR, aVL, aVF. Each
        // lead is 60 × 250 = 15000 samples stored as a JSON array, and -1.25 gives an inverted
        // lead.
        for (double scale : new double[]{0.5, 1.5, 1, -1.25, 0.25, 1}) {
            leads.add(new Gson().toJson(lead(60, 75, scale)));
        }
        UserConfig user = UserConfig.getInstance();
        // The device and uid are taken from UserConfig, so the saved rows belong to the current
        // user and show in the list.
        EcgViDataAccess.INSTANCE.saveVIEcgData(new EcgVIDataBean(user.getDevice(), "" + user.getNewUID(), 75, time, 1, leads,
                "", "", "", ""));
    }

    /** Types a note into the symptom sheet now showing and confirms it. */
    private static void note(String text) {
        // The most recently created dialog is taken to be the symptom sheet the last tap opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(com.pelmenex.lib_common.R.id.et_input)).setText(text);
        sheet.findViewById(com.pelmenex.lib_common.R.id.button).performClick();
        // Lets the saving that follows confirmation finish before the caller checks the result.
        WatchLink.idle();
    }

    /** What the page's JS bridge gives the page. */
    private static JsonObject bridge(Activity page) {
        // "android" is the name under which the screen registers its bridge object; its message is
        // a JSON string parsed into an object.
        JsInterface js = (JsInterface) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");
        return new JsonParser().parse(js.getInterpretMessage()).getAsJsonObject();
    }

    @Test
    public void theEcgCardOpensTheRecordingsOfTheDay() throws Exception {
        EcgActivity list = openList(watch(DataTab.EARLIER), 2);
        // The row shows the heart rate from recording()'s first value, 75, in the app's Chinese
        // format.
        assertTrue(DataTab.shows(list, "心率:75次/分"));
        assertTrue(DataTab.shows(list, new DateUtil(DataTab.EARLIER, true).getHHmmDate()));
        // The day header counts one recording.
        assertTrue(DataTab.shows(list, "共1次"));
    }

    @Test
    public void theCalendarMarksTheDaysWithRecordingsAndPicksOne() throws Exception {
        // A second recording one day (86400 s) earlier yields 4 rows: two headers and two
        // recordings.
        EcgActivity list = openList(watch(DataTab.EARLIER).record(Watch.ECG, DataTab.EARLIER - 86400, recording()), 4);
        Intent history = tapRight(list);
        EcgCalendarActivity calendar = DataTab.start(EcgCalendarActivity.class, history);
        DateUtil day = new DateUtil(DataTab.EARLIER, true);
        RecyclerView months = calendar.findViewById(R.id.recyclerView);
        WatchLink.await(() -> {
            DataTab.layout(calendar);
            return months.getChildCount() > 0;
        });
        View month = null;
        for (int i = 0; i < months.getChildCount(); i++) {
            // The month is found by its title, since which months are attached depends on the
            // layout.
            if (day.getCymDate().equals(DataTab.text(months.getChildAt(i), R.id.tv_title))) {
                month = months.getChildAt(i);
            }
        }
        HistoryCalendar days = month.findViewById(R.id.calendar_view);
        View recorded = cell(days, day.getDay());
        // A day with a recording gets a filled circle of this colour.
        assertEquals(0xFF4A4B4D, ((GradientDrawable) recorded.getBackground()).getColor().getDefaultColor());
        // For comparison, a different day of the same month is checked: day 2 when the recorded
        // day is the 1st, otherwise day 1, whose background has no fill colour.
        assertNull(((GradientDrawable) cell(days, day.getDay() == 1 ? 2 : 1).getBackground()).getColor());

        recorded.performClick();
        assertTrue(calendar.isFinishing());
        // Result code 201 and the SELECT_CALENDAR extra carry the picked day back.
        assertEquals(201, shadowOf(calendar).getResultCode());
        assertEquals(day.getSyyyyMMddDate(), shadowOf(calendar).getResultIntent().getStringExtra("SELECT_CALENDAR"));
        // Robolectric does not deliver results between activities by itself, so the result is
        // handed to the list as onActivityResult would receive it.
        shadowOf(list).receiveResult(history, 201, shadowOf(calendar).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        WatchLink.await(() -> {
            DataTab.layout(list);
            // The list now shows only the picked day: one header and one recording.
            return rows.getChildCount() == 2;
        });
        assertTrue(DataTab.shows(list, day.getHHmmDate()));
    }

    private static View cell(HistoryCalendar calendar, int day) {
        // The second child of HistoryCalendar is taken to be the grid of day cells; a day with no
        // cell fails the test with AssertionError.
        ViewGroup days = (ViewGroup) calendar.getChildAt(1);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (String.valueOf(day).contentEquals(((TextView) days.getChildAt(i)).getText())) {
                return days.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void theListSendsItsRecordingsUpWhichTheCalendarFetchesBackForOlderMonths() throws Exception {
        DateUtil lastMonth = new DateUtil();
        // Last month's recording forces the calendar to fetch an older month from the server.
        lastMonth.addMonth(-1);
        EcgActivity list = openList(watch(lastMonth.getUnixTimestamp()), 2);
        // A second list instance is run through its whole lifecycle; then the test waits for the
        // stored row's upIv flag to become 1.
        Robolectric.buildActivity(EcgActivity.class, list.getIntent()).setup().pause().stop().destroy();
        WatchLink.await(() -> DataSupport.where("upIv=1").count(TB_ecg_data.class) == 1);
        // Another phone: the recording is only on the server.
        DataSupport.deleteAll(TB_ecg_data.class);

        EcgCalendarActivity calendar = DataTab.start(EcgCalendarActivity.class, tapRight(list));
        RecyclerView months = calendar.findViewById(R.id.recyclerView);
        WatchLink.await(() -> {
            DataTab.layout(calendar);
            return months.getChildCount() > 0;
        });
        // Ending a drag is what prompts the calendar to fetch the months now in view.
        scrolled(months);
        WatchLink.await(() -> DataSupport.where("uploaded=3").count(TB_ecg_data.class) == 1);
        // The row fetched back, stored with uploaded=3, carries last month's date.
        assertEquals(lastMonth.getSyyyyMMddDate(), DataSupport.findFirst(TB_ecg_data.class).getDate());
    }

    /** The user dragged the months and let go. */
    private static void scrolled(RecyclerView list) throws Exception {
        // setScrollState is private in RecyclerView; calling it by reflection fires the
        // scroll-state callbacks without moving the list.
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        // Listeners react to the change into idle, which needs a drag first.
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        WatchLink.idle();
    }

    /** How many rows of pixels the view inks as it draws itself. */
    private static int inkedRows(View view) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel with non-zero alpha was
        // drawn by the view.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int rows = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    rows++;
                    // A row counts once however many pixels it has, so a flat 2-pixel line gives 2
                    // rows.
                    break;
                }
            }
        }
        return rows;
    }

    /**
     * Native graphics mode makes Canvas really rasterise into the bitmap, which inkedRows needs;
     * the legacy mode leaves bitmaps blank.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMeasurementStreamsTheWatchsEcgDrawsSixLeadsAndSavesThem() throws Exception {
        Watch watch = watch(DataTab.EARLIER);
        // 70 s of two interleaved leads at 75 bpm, enough for the 60 s measurement that follows.
        watch.ecg = stream(70, 75);
        EcgActivity list = openList(watch, 2);
        Intent guideIntent = tab.tapOpensFrom(list, list.findViewById(R.id.measure));
        ActivityController<EcgGuideActivity> guide = Robolectric.buildActivity(EcgGuideActivity.class, guideIntent).setup();
        // The sensor is still off after 14 s and switched on during the 15th second.
        seconds(14);
        assertFalse(watch.sensors.contains(Watch.ECG_SENSOR));
        seconds(1);
        assertTrue(watch.sensors.contains(Watch.ECG_SENSOR));
        // The first samples open the live screen (its model listens from another thread).
        for (int second = 0; second < 3 && !guide.get().isFinishing(); second++) {
            seconds(1);
        }
        assertTrue(guide.get().isFinishing());
        Intent drawIntent = shadowOf(guide.get()).getNextStartedActivity();
        // The guide is destroyed before the live screen is built, so only one screen is listening.
        guide.pause().stop().destroy();
        ActivityController<EcgRealDrawActivity> draw = Robolectric.buildActivity(EcgRealDrawActivity.class, drawIntent).setup().visible();
        // 30 s of streaming before the heart rate and traces are checked.
        seconds(30);
        assertEquals("75 bpm", DataTab.text(draw.get(), R.id.tv_real_heart));
        for (int lead : new int[]{R.id.one_ecg, R.id.two_ecg, R.id.three_ecg, R.id.four_ecg, R.id.five_ecg, R.id.six_ecg}) {
            // A trace, not the flat line of the first 3 s.
            assertTrue(inkedRows(draw.get().findViewById(lead).findViewById(R.id.ecgDrawView)) > 8);
        }
        // After 60 s of measuring in total, the sensor has been switched off.
        seconds(30);
        assertFalse(watch.sensors.contains(Watch.ECG_SENSOR));

        note("Felt fine");
        WatchLink.await(() -> shadowOf(draw.get()).peekNextStartedActivity() != null);
        Intent result = shadowOf(draw.get()).getNextStartedActivity();
        assertEquals(EcgVIUpResultActivity.class.getName(), result.getComponent().getClassName());
        // The measurement is saved as six rows, one per lead.
        assertEquals(6, DataSupport.where("dataType=1").count(TB_ecg_data.class));
        EcgVIUpResultActivity shown = DataTab.start(EcgVIUpResultActivity.class, result);
        assertTrue(DataTab.shows(shown, "Felt fine"));
        assertTrue(DataTab.shows(shown, shown.getString(R.string.ecg_module_is_reading)));
    }

    @Test
    public void aWatchThatStreamsNothingEndsOnTheFailGuideWithItsVideo() throws Exception {
        Watch watch = watch(DataTab.EARLIER);
        EcgActivity list = openList(watch, 2);
        ActivityController<EcgGuideActivity> guide = Robolectric.buildActivity(EcgGuideActivity.class,
                tab.tapOpensFrom(list, list.findViewById(R.id.measure))).setup();
        // watch.ecg is unset, so nothing streams; the sensor stays on for 29 s.
        seconds(29);
        assertTrue(watch.sensors.contains(Watch.ECG_SENSOR));
        seconds(1);
        // At 30 s without samples, the sensor is switched off and the fail guide is started.
        assertFalse(watch.sensors.contains(Watch.ECG_SENSOR));
        Intent failed = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals(EcgFailGuideActivity.class.getName(), failed.getComponent().getClassName());

        EcgFailGuideActivity fail = DataTab.start(EcgFailGuideActivity.class, failed);
        // The fail guide's web view has loaded a video URL ending in ".mp4".
        assertTrue(shadowOf((WebView) fail.findViewById(R.id.guide_video)).getLastLoadedUrl().endsWith(".mp4"));
        Intent again = tab.tapOpensFrom(fail, fail.findViewById(R.id.again_measure));
        assertEquals(EcgGuideActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void aSkippedNoteWithNothingRecordedEndsOnAFailedUpload() throws Exception {
        // Built without an intent or a stream, so nothing has been recorded when the note sheet is
        // shown.
        ActivityController<EcgRealDrawActivity> draw = Robolectric.buildActivity(EcgRealDrawActivity.class).setup();
        draw.get().showDetailDialog();
        ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.button_skip).performClick();
        WatchLink.await(() -> shadowOf(draw.get()).peekNextStartedActivity() != null);
        Intent result = shadowOf(draw.get()).getNextStartedActivity();
        assertEquals(EcgVIUpResultActivity.class.getName(), result.getComponent().getClassName());
        // Status 2 is the failed state; the last test shows the same value producing the
        // reading-failure text.
        assertEquals(2, ((EcgVIUpBean) result.getParcelableExtra("RV_ITEM")).getStatus());
        draw.pause().stop().destroy();
    }

    @Test
    public void theFailGuideLinksToTheMeasurementStandard() {
        EcgFailGuideActivity fail = DataTab.start(EcgFailGuideActivity.class, new Intent(tab.app, EcgFailGuideActivity.class));
        Intent standard = tab.tapOpensFrom(fail, fail.findViewById(R.id.ecg_module_measurement_standard_page));
        EcgStandardGuideActivity guide = DataTab.start(EcgStandardGuideActivity.class, standard);
        // The standard page lists four entries.
        assertEquals(4, ((ViewGroup) guide.findViewById(R.id.liner_add_standard)).getChildCount());
        assertTrue(DataTab.shows(guide, guide.getString(R.string.ecg_module_measurement_standard_text4)));
    }

    @Test
    public void aLiveTraceThatStopsShowsAHintThenEndsOnTheFailGuide() throws Exception {
        Watch watch = watch(DataTab.EARLIER);
        // Only 3 s of samples, after which the trace stops.
        watch.ecg = stream(3, 75);
        WatchLink.connect(tab.app, watch);
        // Starts the ECG sensor through the data-link service directly, without the guide screen.
        com.pelmenex.data_link.device.ModuleRouteDeviceInfoService.getInstance().getRtSensorData(0, Watch.ECG_SENSOR);
        ActivityController<EcgRealDrawActivity> draw = Robolectric.buildActivity(EcgRealDrawActivity.class).setup();
        seconds(3);
        // No hint dialog shows while samples are still arriving.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        for (int second = 0; second < 8 && !draw.get().isFinishing(); second++) {
            // Real seconds pass as well as scheduler seconds, so the stall is seen whether the
            // check reads the clock or the timers.
            Thread.sleep(1000);
            seconds(1);
            if (second == 3) {
                // Over 2 s without samples.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
        assertTrue(draw.get().isFinishing());
        assertEquals(EcgFailGuideActivity.class.getName(), shadowOf(draw.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailHasTheRecordingAnalysedAndSentToADoctor() throws Exception {
        EcgActivity list = openList(watch(DataTab.EARLIER), 2);
        // Row 0 is the day header, so row 1 is the recording.
        EcgDetailActivity detail = tapRow(list, 1, EcgDetailActivity.class);
        assertTrue(DataTab.shows(detail, detail.getString(R.string.ecg_module_singel)));
        assertTrue(DataTab.shows(detail, detail.getString(R.string.ecg_module_read_again)));

        // The first tap on this button has the recording analysed by the server.
        detail.findViewById(R.id.measure).performClick();
        String flowNo = DataSupport.findFirst(TB_ecg_data.class).getFlowNo();
        WatchLink.await(() -> {
            DataTab.layout(detail);
            return DataTab.shows(detail, detail.getString(R.string.ecg_module_no_abnormality_found));
        });
        // The server's stored analysis for this flow number has checkResult "1".
        assertEquals("1", LocalServer.ecg().analysis(flowNo).get("checkResult").getAsString());
        assertTrue(DataTab.shows(detail, detail.getString(R.string.ecg_module_ai_result, "Heart rate 75 bpm, regular sinus rhythm.")));

        // To a doctor: the symptoms first, then the doctor's page, which the code gives the signed order.
        detail.findViewById(R.id.measure).performClick();
        note("Chest tight");
        assertTrue(DataTab.shows(detail, "Chest tight"));
        // After the note, the same button opens the doctor's web page.
        Intent doctor = tab.tapOpensFrom(detail, detail.findViewById(R.id.measure));
        EcgDoctorReadActivity page = DataTab.start(EcgDoctorReadActivity.class, doctor);
        JsonObject order = bridge(page);
        assertEquals(flowNo, order.get("flowNo").getAsString());
        assertEquals(DataSupport.findFirst(TB_ecg_data.class).getEcgData(), order.get("ecgData").getAsString());
        // The page receives the recording's flow number, its stored ECG data and a consultType of
        // "1".
        assertEquals("1", order.get("consultType").getAsString());
    }

    @Test
    public void theDoctorOrderRouteShowsTheUsersOrders() {
        // The route starts the page from the application context, so the intent is taken from the
        // application's shadow.
        RouteUtils.startEcgDoctorOrderDetailActivity();
        Intent route = shadowOf(tab.app).getNextStartedActivity();
        EcgDoctorOrderDetailActivity page = DataTab.start(EcgDoctorOrderDetailActivity.class, route);
        JsonObject orders = bridge(page);
        assertEquals("" + UserConfig.getInstance().getNewUID(), orders.get("userId").getAsString());
        assertTrue(orders.has("signData"));
        ((JsInterface) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android")).closeWebPage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSingleLeadReportIsAPdfToShare() throws Exception {
        EcgActivity list = openList(watch(DataTab.EARLIER), 2);
        EcgDetailActivity detail = tapRow(list, 1, EcgDetailActivity.class);
        EcgPreviewActivity report = DataTab.start(EcgPreviewActivity.class, tapRight(detail));
        assertTrue(DataTab.shows(report, "75bpm"));
        ViewGroup rows = report.findViewById(R.id.ll_container);
        // The report lays out more than one row of trace.
        assertTrue(rows.getChildCount() > 1);

        Intent share = tab.tapOpensFrom(report, report.findViewById(R.id.button));
        assertPdf(share, new DateUtil(DataTab.EARLIER, true));
    }

    private void assertPdf(Intent chooser, DateUtil time) throws Exception {
        // The share tap opens a chooser; the actual send intent is its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The file name comes from the recording's time, in the ecg folder under the app's
        // external files directory.
        File pdf = new File(tab.app.getExternalFilesDir(null), "ecg/ecg-" + time.getY_M_D_H_M() + ".pdf");
        // ISO-8859-1 maps every byte to one character, so binary PDF content decodes without
        // errors and its text markers can be searched.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-1.4"));
        assertTrue(text.contains("/Count 1"));
        // One page, 595 points wide, the width of A4.
        assertTrue(text.contains("/MediaBox [0 0 595 "));
    }

    @Test
    public void theSixLeadReportShowsEachLeadAndIsAPdfToShare() throws Exception {
        int time = (int) DataTab.EARLIER;
        WatchLink.connect(tab.app, DataTab.watch());
        sixLeads(time);
        // No new watch recording is added; the six saved rows appear as one recording, giving a
        // header and one row.
        EcgActivity list = openList(null, 2);
        EcgDetailActivity detail = tapRow(list, 1, EcgDetailActivity.class);
        assertTrue(DataTab.shows(detail, detail.getString(R.string.ecg_module_mul)));
        EcgVIPreviewActivity report = DataTab.start(EcgVIPreviewActivity.class, tapRight(detail));
        ViewGroup rows = report.findViewById(R.id.ll_container);
        // Waits for at least six rows, as the leads are added asynchronously.
        WatchLink.await(() -> rows.getChildCount() >= 6);
        String[] names = {"I", "II", "III", "aVR", "aVL", "aVF"};
        // The rows follow the lead order used in sixLeads.
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], DataTab.text(rows.getChildAt(i), R.id.ecg_type));
        }
        assertPdf(tab.tapOpensFrom(report, report.findViewById(R.id.button)), new DateUtil(time, true));
    }

    @Test
    public void theFullTraceShowsTheSixLeadsSideBySide() throws Exception {
        WatchLink.connect(tab.app, DataTab.watch());
        sixLeads((int) DataTab.EARLIER);
        EcgActivity list = openList(null, 2);
        EcgDetailActivity detail = tapRow(list, 1, EcgDetailActivity.class);
        Intent full = tab.tapOpensFrom(detail, detail.findViewById(R.id.iv_full_detail));
        EcgFullPicActivity trace = DataTab.start(EcgFullPicActivity.class, full);
        RecyclerView leads = trace.findViewById(R.id.recycler_view);
        WatchLink.await(() -> {
            DataTab.layout(trace);
            // The full trace lists one row per lead, six in all.
            return leads.getChildCount() == 6;
        });
        // The sixth row is aVF, the last lead.
        assertEquals("aVF", DataTab.text(leads.getChildAt(5), R.id.ecg_type));
        assertTrue(DataTab.shows(trace, trace.getString(R.string.ecg_module_heart, "75")));
    }

    @Test
    public void theUploadResultRetriesAFailedUpload() throws Exception {
        int time = (int) DataTab.EARLIER;
        WatchLink.connect(tab.app, DataTab.watch());
        sixLeads(time);
        EcgVIUpResultActivity result = DataTab.start(EcgVIUpResultActivity.class,
                new Intent(tab.app, EcgVIUpResultActivity.class).putExtra("RV_ITEM", new EcgVIUpBean(time, null, 2)));
        assertTrue(DataTab.shows(result, result.getString(R.string.ecg_module_reading_failure)));

        // Tapping retry sends the saved recording again and the screen switches to the reading
        // state.
        result.findViewById(R.id.measure).performClick();
        WatchLink.await(() -> {
            DataTab.layout(result);
            return DataTab.shows(result, result.getString(R.string.ecg_module_is_reading));
        });
        // After the retry, the row with dataFlag=1 has status 1.
        assertEquals(1, DataSupport.where("dataFlag=1").findFirst(TB_ecg_data.class).getStatus());
    }
}
