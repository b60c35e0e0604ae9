/*
 * Drives a blood-pressure measurement under Robolectric, from the data tab to the screen that ends
 * it. measure gives the model's health config the "bp" flag and stores earlier calibration
 * readings. It then opens the data tab over a synced fixture watch and taps the BP card and the
 * guide into the measuring screen. Last, it empties the queue of started screens, so each test
 * sees only what the measurement starts. Each test lets idle time pass on the watch link and
 * checks which screen follows (result, calibration or failure), what it shows and which upload
 * kind reaches the local server.
 */
package com.pelmenex.sport_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.ui.blood.BPMeasureGuideActivity;
import com.pelmenex.sport_module.ui.blood.BloodShowActivity;
import com.pelmenex.sport_module.ui.blood.BpMeasureAdjustActivity;
import com.pelmenex.sport_module.ui.blood.BpMeasureFailActivity;
import com.pelmenex.sport_module.ui.blood.BpMeasureOnActivity;
import com.pelmenex.sport_module.ui.blood.BpMeasureResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A blood-pressure measurement on the watch, from its start to the result, calibration or failure. */
@RunWith(RobolectricTestRunner.class)
public class BpMeasureTest {

    /**
     * A new DataTab for each test instance. Its constructor restarts the router, points the
     * network config at the local server and marks the first-run guide as seen, so every test
     * starts from that state.
     */
    private final DataTab tab = new DataTab();

    /**
     * A calibrated user's watch of the model (which measures blood pressure), connected at the start:
     * the BP card's button opens the guide, whose button starts the measurement.
     */
    private Watch measure(String model) throws InterruptedException {
        // Without the "bp" flag for this model, measureButton would keep waiting, because it waits
        // until the BP card's measure button has text.
        LocalServer.setHealthConfig(model, Map.of("bp", 1));
        // Stores the reference pairs 120/80 and 122/81 and the source pair 121/79 under
        // bloodhistory; these make the user the calibrated one that the method's comment
        // describes.
        tab.app.getSharedPreferences("bloodhistory", 0).edit().putInt("Onesbp_lb", 120).putInt("Onedbp_lb", 80)
                .putInt("Twosbp_lb", 122).putInt("Twodbp_lb", 81).putInt("src_sbp", 121).putInt("src_dbp", 79).commit();
        Watch watch = DataTab.watch();
        // The model is set before open connects the watch, so the synced watch already carries it.
        watch.model = model;
        tab.open(watch);
        // tapOpens clears the started queue, clicks, and returns the intent started from the
        // application or, failing that, from the activity.
        Intent guide = tab.tapOpens(tab.measureButton());
        BPMeasureGuideActivity screen = DataTab.start(BPMeasureGuideActivity.class, guide);
        // Starting the measuring screen is what switches a sensor on; the tests check that right
        // after measure returns.
        DataTab.start(BpMeasureOnActivity.class, tab.tapOpensFrom(screen, screen.findViewById(R.id.tv_measure)));
        // Drops the guide and measuring screens from the queue, so the tests' next
        // getNextStartedActivity returns a screen the measurement itself started.
        shadowOf(tab.app).clearNextStartedActivities();
        return watch;
    }

    /** The screen of this class that was started (among others). */
    private Intent started(Class<?> screen) {
        // Pops queued intents one at a time and skips those of other classes; the skipped ones are
        // gone from the queue afterwards.
        for (Intent intent; (intent = shadowOf(tab.app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        // Reaching the end of the queue without a match fails the test, naming the missing screen.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    @Test
    public void aMeasurementEndsOnItsResultWhoseReferenceReadingIsUploaded() throws Exception {
        Watch watch = measure("W5");
        // W5 measures with the PPG sensor; H1 in the next test uses the BP sensor instead.
        assertTrue(watch.sensors.contains(Watch.PPG_BP_SENSOR));

        // 62 s of idle link time ends the measurement: the sensor is off and the first started
        // screen is the result.
        WatchLink.idleFor(62_000);

        assertFalse(watch.sensors.contains(Watch.PPG_BP_SENSOR));
        Intent shown = shadowOf(tab.app).getNextStartedActivity();
        assertEquals(BpMeasureResultActivity.class.getName(), shown.getComponent().getClassName());
        BpMeasureResultActivity result = DataTab.start(BpMeasureResultActivity.class, shown);
        // 118/76 equals the fixture watch's BP record, and 72 and 97 equal its heart-rate and SpO2
        // series.
        assertEquals("118", ((TextView) result.findViewById(R.id.et_blood_heigh)).getText().toString());
        assertEquals("76", ((TextView) result.findViewById(R.id.et_blood_low)).getText().toString());
        assertEquals("72", ((TextView) result.findViewById(R.id.bp_heart_value)).getText().toString());
        assertEquals("97", ((TextView) result.findViewById(R.id.bp_so2_value)).getText().toString());

        // The reference reading (the picker's 120/80 and heart rate 70) and the ticked state go up.
        int uploads = LocalServer.uploads().size();
        // Next asks for confirmation; that dialog's OK opens the tag dialog, whose OK leads to the
        // upload.
        result.findViewById(R.id.btn_blood_next_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog_option).performClick();
        Dialog tags = ShadowDialog.getLatestDialog();
        tags.findViewById(R.id.sport_module_muti_dialog_ok).performClick();
        try {
            // Waits until the result screen finishes; an interrupted wait fails the test and
            // carries the cause.
            WatchLink.await(() -> result.isFinishing());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The count taken before the clicks is the index of the first new upload, which must be of
        // the measurement kind.
        assertEquals("bp-measure", LocalServer.uploads().get(uploads).kind);
    }

    @Test
    public void theBpModelsGoOnToTheirCalibration() throws Exception {
        Watch watch = measure("H1");
        assertTrue(watch.sensors.contains(Watch.BP_SENSOR));

        WatchLink.idleFor(62_000);

        Intent shown = shadowOf(tab.app).getNextStartedActivity();
        assertEquals(BpMeasureAdjustActivity.class.getName(), shown.getComponent().getClassName());
        // Leaving the calibration sends its samples for the server's test.
        int uploads = LocalServer.uploads().size();
        // Built with a controller rather than DataTab.start, so the test can pause, stop and
        // destroy it to leave the calibration.
        ActivityController<BpMeasureAdjustActivity> adjust = Robolectric.buildActivity(BpMeasureAdjustActivity.class, shown).setup();
        adjust.get().findViewById(R.id.bp_measure_bottom).performClick();
        adjust.pause().stop().destroy();
        try {
            // The wait ends once at least one upload more than before has arrived.
            WatchLink.await(() -> LocalServer.uploads().size() > uploads);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals("bp-measure-test", LocalServer.uploads().get(uploads).kind);
    }

    @Test
    public void aWatchThatSendsNothingFailsTheMeasurement() {
        Watch watch = DataTab.watch();
        // With no BP reading on the watch, the measuring screen never gets a value.
        watch.bloodPressure = null;
        WatchLink.connect(tab.app, watch);
        // Starts the measuring screen directly with model W1, skipping the tab and the guide.
        BpMeasureOnActivity on = DataTab.start(BpMeasureOnActivity.class, new Intent(tab.app, BpMeasureOnActivity.class).putExtra("model", "W1"));

        // 45 s without readings is enough for the screen to give up, show its failure text and
        // offer the measure button again.
        WatchLink.idleFor(45_000);

        assertEquals(View.VISIBLE, on.findViewById(R.id.bp_fail_text).getVisibility());
        assertEquals(View.VISIBLE, on.findViewById(R.id.tv_measure).getVisibility());
        assertFalse(watch.sensors.contains(Watch.PPG_BP_SENSOR));
    }

    @Test
    public void aLostWatchEndsOnTheFailureWhoseReconnectGoesToTheDeviceSettings() throws Exception {
        Watch watch = measure("W5");
        // Drops the link in the middle of the measurement; 1 s of idle time is then enough for the
        // failure screen to start.
        watch.dropLink();
        WatchLink.idleFor(1000);

        // Uses started, because other screens may be started before the failure screen.
        Intent shown = started(BpMeasureFailActivity.class);
        assertEquals("W5", shown.getStringExtra("model"));
        BpMeasureFailActivity fail = DataTab.start(BpMeasureFailActivity.class, shown);
        // The event collector is closed when the block ends, so it sees only the events that this
        // tap causes.
        try (WatchLink.Events events = new WatchLink.Events()) {
            fail.findViewById(R.id.tv_measure_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.bt_ok).performClick();
            assertEquals("DevicePageSwitch.Device_Setting", events.of(DevicePageSwitch.class).get(0).getPage());
        }
    }

    @Test
    public void aMonthAfterTheCalibrationTheBpScreenRemindsOnce() throws Exception {
        DateUtil longAgo = new DateUtil();
        // 31 days back lies past a month from today.
        longAgo.addDay(-31);
        tab.app.getSharedPreferences("bloodhistory", 0).edit().putString("Measured_time", longAgo.getY_M_D()).commit();

        DataTab.start(BloodShowActivity.class, new Intent(tab.app, BloodShowActivity.class));
        // The check runs on the io scheduler.
        WatchLink.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.dismiss();
        DataTab.start(BloodShowActivity.class, new Intent(tab.app, BloodShowActivity.class));
        // Lets the second screen's check run on the io scheduler.
        WatchLink.idle();
        // The latest dialog is still the dismissed hint; had a second hint appeared, it would be
        // the latest and showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
