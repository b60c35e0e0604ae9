/*
 * Robolectric tests of workouts begun from the data tab. They cover the list and analysis of a
 * synced run and its uploads to the local server and to Strava. They also cover distance and step
 * feedback that change the watch's stride and step level, live GPS tracking through MapActivity
 * and GpsAmapService with a pause, the drift filter in AmapLocationManger and the per-minute live
 * heart rate. runner builds the simulated watch the analysis tests share. analysis walks from the
 * tab's sport strip to SportAnalyseActivity, and fix feeds the shadowed LocationManager one fix at
 * a time, each in a fresh second. Background work is waited on with WatchLink.await and idleFor,
 * so each assertion follows the steps it depends on.
 */
package com.pelmenex.sport_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.data_link.sport_data.gps.HrUpData;
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.utils.DataUtil;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.lib_common.views.SelectScrollView;
import com.pelmenex.lib_common.views.TextRepeatCheck;
import com.pelmenex.sport_module.activity.ActiveActivity;
import com.pelmenex.sport_module.activity.SportAnalyseActivity;
import com.pelmenex.sport_module.activity.StepFeedbackActivity;
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding;
import com.pelmenex.sport_module.databinding.SportModuleStepFeedbackBinding;
import com.pelmenex.sport_module.device_data.AmapLinearCheckBar;
import com.pelmenex.sport_module.device_data.view.RunChartItem;
import com.pelmenex.sport_module.device_data.view.RunDiagramsItem;
import com.pelmenex.sport_module.device_data.view.RunHeartItem;
import com.pelmenex.sport_module.device_data.view.RunMapLayout;
import com.pelmenex.sport_module.gps.AmapLocationManger;
import com.pelmenex.sport_module.gps.GpsAmapService;
import com.pelmenex.sport_module.gps.ShowAmapMapActivity;
import com.pelmenex.sport_module.gps.activity.GpsTargetActivity;
import com.pelmenex.sport_module.gps.activity.MapActivity;
import com.pelmenex.sport_module.gps.activity.SportDetailActivity;
import com.pelmenex.sport_module.gps.data.TB_location;
import com.pelmenex.device_module.common.sql.sport.TB_sport_gps_point;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.sport_module.gps.presenter.RealTimeHrPresenter;
import com.pelmenex.sport_module.model.HeartRateInfo;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.gps.view.GpsMainLayout;
import com.pelmenex.sport_module.view.DistanceFeedbackDialog;
import com.pelmenex.sport_module.view.StepSelectDialog;
import com.sweetzpot.stravazpot.StravaUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The workouts from the data tab: GPS tracking, the sport strip's list and analysis, the feedback. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * One DataTab per test instance; its app field is the context used for intents, shadows and
     * strings.
     */
    private final DataTab tab = new DataTab();
    /** Yesterday 8:00, a workout's start (s). */
    private static final long START = DataTab.ZERO - 86400 + 8 * 3600;

    /** A watch with yesterday's 30-minute run: 5000 m, 4000 steps, 300 kcal, its minutes and (gps) its track. */
    static Watch runner(boolean gps) {
        Watch watch = DataTab.watch().record(Watch.SPORT, START, 30, 7, 4000, 5000, 300);
        // Thirty per-minute records from START, their last value cycling 140, 141, 142 through
        // minute % 3: the average 141, highest 142 and lowest 140 the analysis checks. The 133 and
        // 166 come back as the average rate and the 166 m a minute.
        for (int minute = 0; minute < 30; minute++) {
            watch.record(Watch.SPORT_80, START + minute * 60, 1, 133, 166, 140 + minute % 3);
        }
        // Five fixes 360 s apart, each 0.002° of latitude further north; with gps false the loop
        // never runs and the run has no track.
        for (int i = 0; gps && i < 5; i++) {
            watch.gps(START + i * 360, 52.52 + i * 0.002, 13.405);
        }
        return watch;
    }

    /** Opens the tab's sport strip (running) and yesterday's run, the second of its list (today's first). */
    private SportAnalyseActivity analysis(SportModuleDataMainBinding binding) throws Exception {
        // tapOpens returns the intent a tap would start, and the screen is started from it by
        // hand.
        Intent list = tab.tapOpens(binding.mainSportView.getRoot());
        SportDetailActivity detail = DataTab.start(SportDetailActivity.class, list);
        RecyclerView workouts = detail.findViewById(R.id.swipe_target);
        assertEquals(2, workouts.getAdapter().getItemCount());
        // Scrolling and laying out first makes the holder at position 1 exist before its item view
        // is tapped.
        workouts.scrollToPosition(1);
        DataTab.layout(detail);
        Intent opened = tab.tapOpensFrom(detail, workouts.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(SportAnalyseActivity.class.getName(), opened.getComponent().getClassName());
        SportAnalyseActivity analyse = DataTab.start(SportAnalyseActivity.class, opened);
        // Idles 400 ms and waits for the loading text to be gone, then idles 1.5 s more before the
        // parts in sport_add_layout are laid out and read.
        WatchLink.idleFor(400);
        WatchLink.await(() -> analyse.findViewById(R.id.load_txt).getVisibility() == View.GONE);
        WatchLink.idleFor(1500);
        DataTab.layout(analyse);
        return analyse;
    }

    /**
     * Returns the first child of sport_add_layout that is an instance of type, or null when none
     * is.
     */
    private static <T extends View> T part(SportAnalyseActivity analyse, Class<T> type) {
        ViewGroup parts = analyse.findViewById(R.id.sport_add_layout);
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (type.isInstance(parts.getChildAt(i))) {
                return type.cast(parts.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void theSportStripListsTheRunAndItsAnalysisShowsTrackHeartPaceAndDiagrams() throws Exception {
        SportModuleDataMainBinding binding = tab.open(runner(true));

        SportAnalyseActivity analyse = analysis(binding);

        // The map part's track holds the five fixes from runner(true).
        assertEquals(5, part(analyse, RunMapLayout.class).getTrailView().getTrack().size());
        assertTrue(part(analyse, RunHeartItem.class).getSummary().startsWith("Average 141 bpm, highest 142, lowest 140"));
        // 4980 m at 166 m a minute: four whole kilometres of about 361 s each and most of the fifth.
        List<DataFragmentBean> units = part(analyse, RunChartItem.class).getUnits();
        assertEquals(5, units.size());
        // Only the four whole kilometres are checked: 1000 m ÷ 166 m a minute × 60 = 361.4 s each,
        // within 1 s.
        for (DataFragmentBean km : units.subList(0, 4)) {
            assertEquals(361.4f, km.time, 1f);
        }
        assertEquals("133", part(analyse, RunDiagramsItem.class).getBinding().tvRateAvgValue.getText().toString());
        // The analysis' check bar has four children.
        assertEquals(4, ((AmapLinearCheckBar) analyse.findViewById(R.id.run_check_bar)).getChildCount());
        // The watch's track went to the server; nobody is signed in to Strava.
        WatchLink.await(() -> LocalServer.uploads().stream().anyMatch(u -> u.kind.equals("sport-gps")
                && u.fileName.equals(UserConfig.getInstance().getNewUID() + "_gps_" + START + "_PB-W1.zip")));
        assertTrue(StravaUtil.getInstance().getActivities().isEmpty());

        // A track that is no longer on the phone comes back from the server.
        WatchLink.await(() -> DataSupport.where("gps_url like ?", "%sport-gps%").count(TB_v3_sport_data.class) == 1);
        DataSupport.deleteAll(TB_sport_gps_point.class);
        File dir = new File(AppConfigUtil.getBaseSdPath() + "/Skg/skg/sport_gps/gps/");
        for (File file : dir.listFiles()) {
            assertTrue(file.delete());
        }
        // A fresh walk through analysis rebuilds the five-point track.
        assertEquals(5, part(analysis(binding), RunMapLayout.class).getTrailView().getTrack().size());
    }

    @Test
    public void aSignedInAthletesWorkoutGoesToStravaAndAnExpiredSignInAsksForANewOne() throws Exception {
        // The second argument false signs in normally; the later call with true is the expired
        // case the test checks.
        StravaUtil.getInstance().signIn("runner", false);
        SportModuleDataMainBinding binding = tab.open(runner(true));
        analysis(binding);
        // The upload carries START, the five track points and thirty heart values, one per minute
        // record.
        StravaUtil.Activity uploaded = StravaUtil.getInstance().getActivities().get(0);
        assertEquals(START, uploaded.start);
        assertEquals(5, uploaded.track.size());
        assertEquals(30, uploaded.heart.size());

        StravaUtil.getInstance().signIn("runner", true);
        analysis(binding);
        assertEquals("Please reuthenticate with Strava", ShadowToast.getTextOfLatestToast());
        // Signing in with null leaves the shared StravaUtil instance signed out when the test
        // ends.
        StravaUtil.getInstance().signIn(null, false);
    }

    /** Sends the true distance (km) of the workout from the analysis' feedback dialog. */
    private static DistanceFeedbackDialog feedBack(SportAnalyseActivity analyse, String km) {
        // The feedback icon must be visible; clicking it shows the dialog, taken as the latest
        // dialog shown, whose OK sends the typed kilometres.
        View feedback = analyse.findViewById(R.id.feedback_dis_img);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.performClick();
        DistanceFeedbackDialog dialog = (DistanceFeedbackDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().feedbackDisEdit.setText(km);
        dialog.getBinding().okBtn.performClick();
        return dialog;
    }

    @Test
    public void theTrueDistanceOfARunWithoutTrackSetsTheWatchsStrideWithinItsBoundsAndReachesTheServer() throws Exception {
        Watch watch = runner(false);
        SportModuleDataMainBinding binding = tab.open(watch);
        SportAnalyseActivity analyse = analysis(binding);

        // 6 km for the 5000 m recorded: a stride of 120 %.
        DistanceFeedbackDialog dialog = feedBack(analyse, "6");
        // Waits until the stride setting reaches the watch: 6000 m ÷ 5000 m × 100 = 120.
        WatchLink.await(() -> watch.settings.containsKey(WatchData.SET_STRIDE));
        assertEquals(120, (int) watch.settings.get(WatchData.SET_STRIDE));
        WatchLink.await(() -> dialog.getBinding().distanceMsgText.getVisibility() == View.VISIBLE);
        assertEquals(tab.app.getString(R.string.step_feedback_success), dialog.getBinding().distanceMsgText.getText().toString());
        // The server gets the recorded 5000 m and the real 6.0 km.
        JsonObject sent = LocalServer.sport().feedback("distance").get(0);
        assertEquals(5000, sent.get("distance").getAsInt());
        assertEquals(6.0, sent.get("real_distance").getAsDouble(), 0.001);

        // The stride stays within 50 and 200 %; within ten hours nothing more goes to the server.
        feedBack(analyse, "1");
        // 1 km of 5000 m would be 20 %, so the stride stops at 50.
        WatchLink.await(() -> watch.settings.get(WatchData.SET_STRIDE) == 50);
        feedBack(analyse, "20");
        // 20 km would be 400 %, so it stops at 200.
        WatchLink.await(() -> watch.settings.get(WatchData.SET_STRIDE) == 200);
        WatchLink.idleFor(1500);
        // After 1.5 s idle the server still holds the first feedback alone.
        assertEquals(1, LocalServer.sport().feedback("distance").size());
    }

    @Test
    public void theActivityScreensStepFeedbackSetsTheWatchsStepLevelAndReachesTheServer() throws Exception {
        Watch watch = DataTab.watch();
        tab.open(watch);
        ActiveActivity active = DataTab.start(ActiveActivity.class, new Intent(tab.app, ActiveActivity.class));
        // The title bar's last image opens the step feedback, carrying the day's 6543 steps as
        // mStep.
        Intent opened = tab.tapOpensFrom(active, lastAction(active.getWindow().getDecorView()));
        assertEquals(6543, opened.getIntExtra("mStep", 0));
        StepFeedbackActivity screen = DataTab.start(StepFeedbackActivity.class, opened);
        // The binding is attached to the parent of the OK text, the root of the feedback layout.
        SportModuleStepFeedbackBinding binding = SportModuleStepFeedbackBinding.bind(
                (View) screen.findViewById(R.id.step_feedback_ok_text).getParent());

        // Counted by hand: 8000 steps, on a walk.
        binding.stepFeedbackLessText.performClick();
        // Idling lets the step dialog show before it is read.
        WatchLink.idle();
        StepSelectDialog dialog = (StepSelectDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = dialog.findViewById(R.id.step_select_layout);
        int[] digits = {0, 8, 0, 0, 0};
        // Child 0 of the wheel layout is skipped; the wheels from index 1 get 0, 8, 0, 0, 0 in
        // order.
        for (int i = 1; i < wheels.getChildCount(); i++) {
            ((SelectScrollView) wheels.getChildAt(i)).setSeletion(digits[i - 1]);
        }
        // The first option of each radio group is checked.
        check(dialog.findViewById(R.id.step_from_flow_group));
        check(dialog.findViewById(R.id.step_scenes_flow_group));
        dialog.findViewById(R.id.ok_btn).performClick();
        assertTrue(binding.stepFeedbackLessText.isChecked());
        // The shown difference is 6543 − 8000 = -1457.
        assertEquals("-1457", binding.stepFeedbackLessText.getContentTv1());
        // The right title text submits the feedback.
        screen.getRightText().performClick();

        // 6543 of 8000 (82 %): one level more sensitive than the usual 2.
        WatchLink.await(() -> watch.settings.containsKey(WatchData.SET_STEP_LEVEL));
        assertEquals(3, (int) watch.settings.get(WatchData.SET_STEP_LEVEL));
        WatchLink.await(() -> binding.feedbackServiceLayout.getVisibility() == View.VISIBLE);
        // The server gets the hand count 8000 and the device count 6543.
        JsonObject sent = LocalServer.sport().feedback("step").get(0);
        assertEquals(8000, sent.get("hand_step").getAsInt());
        assertEquals(6543, sent.get("device_step").getAsInt());
        // About a second later the screen is finishing by itself.
        WatchLink.idleFor(1100);
        assertTrue(screen.isFinishing());
    }

    /**
     * A fix of the phone's GPS after the tracking's interval, in the next second (the tracking's
     * speeds count whole seconds).
     */
    private static void fix(ShadowLocationManager gps, double latitude, double longitude) throws InterruptedException {
        // 4 s of idle moves past the tracking's interval.
        WatchLink.idleFor(4000);
        // Sleeps to 20 ms into the next wall-clock second: at 12.345 s it sleeps 1020 − 345 = 675
        // ms, waking at 13.020, so successive fixes fall in different whole seconds.
        Thread.sleep(1020 - System.currentTimeMillis() % 1000);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        at.setAccuracy(5);
        at.setTime(SystemClock.elapsedRealtime());
        at.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix, 5 m accurate, goes out through the GPS provider; idling lets listeners handle
        // it.
        gps.simulateLocation(at);
        WatchLink.idle();
    }

    private ShadowLocationManager phoneGps() {
        // Fine location is granted and the GPS provider enabled so tracking can receive simulated
        // fixes.
        shadowOf(tab.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf(tab.app.getSystemService(LocationManager.class));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return gps;
    }

    @Test
    public void theQuickStartTracksARunOnTheLiveMapByPausesAndShowsItsRouteAndHeartZonesWhenFinished() throws Exception {
        Watch watch = DataTab.watch();
        // The watch reports 130 bpm, the value later found in the heart-rate file.
        watch.heartRate = 130;
        SportModuleDataMainBinding binding = tab.open(watch);
        ShadowLocationManager gps = phoneGps();

        // The run icon opens the goal screen with sport_type 0.
        Intent target = tab.tapOpens(binding.slideContentLayout.dataSportItemRunImg);
        assertEquals(0, target.getIntExtra("sport_type", -1));
        GpsTargetActivity goal = DataTab.start(GpsTargetActivity.class, target);
        // Two taps on add raise the goal to 2, which the start intent carries as target.
        goal.findViewById(R.id.model_goal_add).performClick();
        goal.findViewById(R.id.model_goal_add).performClick();
        Intent run = tab.tapOpensFrom(goal, goal.findViewById(R.id.gps_target_start));
        assertEquals(2f, run.getFloatExtra("target", 0), 0);
        MapActivity map = DataTab.start(MapActivity.class, run);
        Intent started;
        // Skips other started services until the GpsAmapService intent; the empty body only
        // advances the queue.
        while (!(started = shadowOf(tab.app).getNextStartedService()).getComponent().getClassName().equals(GpsAmapService.class.getName())) {
        }
        // Robolectric records started services without running them, so the tracking service is
        // built from that intent and started here.
        ServiceController<GpsAmapService> service = Robolectric.buildService(GpsAmapService.class, started).create().startCommand(0, 1);

        // Fixes 0.00005° apart, about 5.6 m; three of them make the live map's last polyline three
        // points long and about 11 m, shown as "0.01 km".
        fix(gps, 52.52000, 13.4050);
        fix(gps, 52.52005, 13.4050);
        fix(gps, 52.52010, 13.4050);
        AMap live = ((SupportMapFragment) map.getSupportFragmentManager().getFragments().get(0)).getMap();
        List<Polyline> lines = live.getPolylines();
        assertEquals(3, lines.get(lines.size() - 1).getPoints().size());
        GpsMainLayout panel = map.findViewById(R.id.map_msg_layout);
        assertEquals("0.01 km", panel.getDistanceText());

        // Paused, the phone's place is not kept; going on starts a new segment.
        panel.pause.performClick();
        // This fix while paused, about 110 m off, must not be kept.
        fix(gps, 52.52100, 13.4050);
        panel.goOn.performClick();
        // After going on, two more fixes start a second segment.
        fix(gps, 52.52015, 13.4051);
        fix(gps, 52.52020, 13.4051);
        // A minute of the watch's heart rate.
        WatchLink.idleFor(61_000);
        panel.pause.performClick();
        Intent route = tab.tapOpensFrom(map, panel.finish);
        // Destroying the service ends tracking; the watch's heart sensor must then be off.
        service.destroy();

        long start = route.getLongExtra("startTime", 0);
        assertEquals(2, route.getIntExtra("target", 0));
        List<TB_location> points = DataSupport.where("time_id=?", "" + start).order("time asc").find(TB_location.class);
        // Five points kept, three before the pause and two after; the first after going on, at
        // index 3, has pause_type 1.
        assertEquals(5, points.size());
        assertEquals(1, points.get(3).getPause_type());
        assertFalse(watch.sensors.contains(Watch.HEART_SENSOR));
        ShowAmapMapActivity shown = DataTab.start(ShowAmapMapActivity.class, route);
        AMap finished = ((com.amap.api.maps.MapView) shown.findViewById(R.id.my_amap_view)).getMap();
        // The finished map draws one polyline per segment, the first of three points, and two
        // markers.
        assertEquals(2, finished.getPolylines().size());
        assertEquals(3, finished.getPolylines().get(0).getPoints().size());
        assertEquals(2, finished.getMapScreenMarkers().size());

        // The minutes' heart rate in its zone file, named as the workout's analysis reads it.
        File hr = new File(AppConfigUtil.getBaseSdPath() + MapActivity.HR_DIR + UserConfig.getInstance().getNewUID()
                + "_hr_" + start + "_PB-W1.txt");
        WatchLink.await(hr::exists);
        // The file is parsed as HrUpData; h3 lists the minutes' values, the first being 130.
        HrUpData zones = JsonTool.fromJson(new String(Files.readAllBytes(hr.toPath())), HrUpData.class);
        assertFalse(zones.getH3().isEmpty());
        assertEquals(130, (int) zones.getH3().get(0));
        int age = ModuleRouteUserInfoService.getInstance().getUserInfo(ContextUtil.app).age;
        int[] counts = {zones.getH1().getR0(), zones.getH1().getR1(), zones.getH1().getR2(), zones.getH1().getR3(),
                zones.getH1().getR4(), zones.getH1().getR5()};
        // 220 − age is passed as the maximum rate; the zone getHeartLev gives for 130 must count
        // every minute in h3.
        assertEquals(zones.getH3().size(), counts[DataUtil.getHeartLev(220 - age, 130)]);
    }

    @Test
    public void fixesImplyingAnImpossibleSpeedAreDroppedAsDriftAndTheFixAfterThemIsKept() throws Exception {
        AmapLocationManger manager = AmapLocationManger.getInstance();
        manager.initLocation(tab.app);
        manager.setSport(0, "Android");
        // The manager is started before the client so its time id exists; the client then forwards
        // each fix to saveLocationChange.
        manager.start();
        ShadowLocationManager gps = phoneGps();
        com.amap.api.location.AMapLocationClient client = new com.amap.api.location.AMapLocationClient(tab.app);
        client.setLocationListener(manager::saveLocationChange);
        client.startLocation();

        // 5.6 m a second, a run's pace.
        fix(gps, 52.52000, 13.4050);
        fix(gps, 52.52005, 13.4050);
        fix(gps, 52.52010, 13.4050);
        // 1 km in a second, then the next fix measured from the last kept one.
        fix(gps, 52.52910, 13.4050);
        // Measured from the kept 52.52010 this is 5.6 m again, so it is kept.
        fix(gps, 52.52015, 13.4050);
        fix(gps, 52.52020, 13.4050);
        client.stopLocation();

        List<TB_location> kept = DataSupport.where("time_id=?", "" + manager.getTimeId()).order("time asc").find(TB_location.class);
        // Five of the six fixes are kept, all but the jump; the last two are 52.52015 and
        // 52.52020.
        assertEquals(5, kept.size());
        assertEquals(52.52015, kept.get(3).getLat(), 1e-9);
        assertEquals(52.52020, kept.get(4).getLat(), 1e-9);
    }

    @Test
    public void liveHeartRateIsKeptAMinuteAtATimeFromItsPlausibleValues() {
        RealTimeHrPresenter hr = RealTimeHrPresenter.getInstance();
        // The start of the current wall-clock minute, so offsets below 60 s fall in one minute, 60
        // to 119 s in the next and 130 s in a third.
        long minute = System.currentTimeMillis() / 60_000 * 60_000;
        // First minute: 80 and 90 are kept and 0 is dropped, giving high 90, low 80, average 85.
        hr.addList(80, minute + 57_000);
        hr.addList(0, minute + 58_000);
        hr.addList(90, minute + 59_000);
        // 250 alone in the second minute gives that minute an average of 0; the 100 at 130 s opens
        // a third minute the list does not hold.
        hr.addList(250, minute + 119_000);
        hr.addList(100, minute + 130_000);

        List<HeartRateInfo> minutes = hr.getHrList();
        assertEquals(2, minutes.size());
        assertEquals(90, minutes.get(0).getHighHr());
        assertEquals(80, minutes.get(0).getLowHr());
        assertEquals(85, minutes.get(0).getAvgHr());
        assertEquals(0, minutes.get(1).getAvgHr());
        // Clears the singleton presenter's readings.
        hr.clearPrestener();
    }

    /**
     * Checks the first radio button of the group.
     */
    private static void check(RadioGroup group) {
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    /** The last action of the screen's title bar. */
    private static View lastAction(View view) {
        // Depth-first, the first TitleBar found answers with its last image, and a tree without
        // one gives null.
        if (view instanceof com.pelmenex.lib_common.views.TitleBar) {
            return lastImage(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = lastAction(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Children are searched from last to first, so the last ImageView in layout order is returned,
     * or null when there is none.
     */
    private static View lastImage(View view) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = lastImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return view instanceof android.widget.ImageView ? view : null;
    }
}
