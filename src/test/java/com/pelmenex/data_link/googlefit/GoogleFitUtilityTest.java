/*
 * Checks that records synced from a Watch reach a signed-in Google Fit account through
 * GoogleFitUtility, and that nothing is uploaded without a sign-in. Each test signs in or out with
 * GoogleSignIn and connects a watch through WatchLink so its records land in the database. It then
 * calls an upload method and reads back the account's dataSets and sessions. Before each test,
 * setUp restarts the router, signs out and hands the shared GoogleFitUtility the application
 * context, so every test starts with no account.
 */
package com.pelmenex.data_link.googlefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.pelmenex.app.RouterTest;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoogleFitUtilityTest {

    /**
     * MAC address given to the watch in every sync of this class.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:26";
    private Application app;
    /**
     * Midnight today in seconds, as the multiplications by 1000 into milliseconds below show; all
     * record times are offsets from it.
     */
    private final long zero = new DateUtil().getZeroTime();
    private final GoogleFitUtility fit = GoogleFitUtility.createInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Restarting the router before signing out means each test begins from a fresh app state
        // and no signed-in account.
        RouterTest.restartRouter(app);
        GoogleSignIn.signOut();
        fit.initContext(app);
    }

    /**
     * One hour of per-minute heart rates: 60 entries, all equal to bpm.
     */
    private static int[] minutes(int bpm) {
        int[] values = new int[60];
        Arrays.fill(values, bpm);
        return values;
    }

    /**
     * Gathers the points of one data type across every data set on the account, in set order.
     * Types are compared with ==, so a match needs the very DataType constant the uploader used.
     */
    private static List<DataPoint> points(GoogleSignInAccount account, DataType type) {
        List<DataPoint> points = new ArrayList<>();
        for (DataSet set : account.dataSets) {
            if (set.getDataType() == type) {
                points.addAll(set.getDataPoints());
            }
        }
        return points;
    }

    /**
     * Connects one watch holding today's steps, two sport records, a sleep starting two hours
     * before midnight and an hour of heart rate. It then saves one weight reading at 07:00
     * straight into TB_Weight.
     */
    private void syncTodaysRecords() {
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W26", ADDRESS)
                .record(Watch.STEPS, zero, 4321, 210, 3000)
                .record(Watch.SPORT, zero + 9 * 3600, 30, 1, 2500)
                .record(Watch.SPORT, zero + 10 * 3600, 20, 131, 900)
                .record(Watch.SLEEP, zero - 2 * 3600, 300, 4)
                .record(Watch.HEART, zero + 3600, minutes(70)));
        TB_Weight weight = new TB_Weight();
        weight.setWeight(62.5f);
        // Weight timestamps are in milliseconds: midnight times 1000 plus 7 × 3 600 000.
        weight.setTimeStamp(zero * 1000 + 7 * 3600_000L);
        weight.save();
    }

    @Test
    public void todaysRecordsGoUpToTheSignedInFitAccount() {
        GoogleSignInAccount account = GoogleSignIn.signIn("user@example.com");
        syncTodaysRecords();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With an account signed in, connecting succeeds at once and returns true.
        assertTrue(fit.connectGoogleFit(activity));

        fit.uploadTodayAllData();

        List<DataPoint> steps = points(account, DataType.TYPE_STEP_COUNT_DELTA);
        // Of the two sport records, only the first is expected to become a step point.
        assertEquals(1, steps.size());
        assertEquals(2500, steps.get(0).getValue(Field.FIELD_STEPS).asInt());
        // End time of the sport record: start at 09:00 plus 30 minutes, converted to milliseconds.
        assertEquals((zero + 9 * 3600 + 30 * 60) * 1000, steps.get(0).getEndTime(TimeUnit.MILLISECONDS));
        // The 210 from the steps record is expected as the calories value.
        assertEquals(210f, points(account, DataType.TYPE_CALORIES_EXPENDED).get(0).getValue(Field.FIELD_CALORIES).asFloat(), 0);
        List<DataPoint> heart = points(account, DataType.TYPE_HEART_RATE_BPM);
        // The hour of 60 per-minute values is expected as six points, the first starting at 01:00.
        assertEquals(6, heart.size());
        assertEquals((zero + 3600) * 1000, heart.get(0).getStartTime(TimeUnit.MILLISECONDS));
        assertEquals(70f, heart.get(5).getValue(Field.FIELD_BPM).asFloat(), 0);
        assertEquals(62.5f, points(account, DataType.TYPE_WEIGHT).get(0).getValue(Field.FIELD_WEIGHT).asFloat(), 0);
        Session sleep = account.sessions.get(0);
        assertEquals("sleep", sleep.getActivity());
        assertEquals((zero - 2 * 3600) * 1000, sleep.getStartTime(TimeUnit.MILLISECONDS));
        // Sleep end: start at 22:00 the day before plus 300 minutes gives 03:00 today, or zero + 3
        // × 3600 seconds.
        assertEquals((zero + 3 * 3600) * 1000, sleep.getEndTime(TimeUnit.MILLISECONDS));

        // After disconnecting, connecting no longer succeeds without a fresh consent.
        fit.disconnectGoogleFit(app);
        assertFalse(fit.connectGoogleFit(activity));
    }

    @Test
    public void withoutSignInNothingGoesUpAndConnectAsksForConsent() {
        GoogleSignInAccount account = GoogleSignIn.signIn("user@example.com");
        // Signing out keeps the account object, so the test can still check that nothing was
        // written to it.
        GoogleSignIn.signOut();
        syncTodaysRecords();

        fit.uploadTodayAllData();

        assertTrue(account.dataSets.isEmpty());
        assertTrue(account.sessions.isEmpty());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a sign-in, connecting returns false and starts a consent request for result. The
        // request carries the class's permission request code and asks, among other types, for
        // heart-rate write access.
        assertFalse(fit.connectGoogleFit(activity));
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleFitUtility.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, consent.requestCode);
        assertTrue(consent.intent.getStringArrayListExtra("types").contains("heart_rate.bpm:write"));
    }

    @Test
    public void oneDayIsSentOnlyWithinTwoDays() {
        GoogleSignInAccount account = GoogleSignIn.signIn("user@example.com");
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W26", ADDRESS)
                .record(Watch.HEART, zero - 86400, minutes(60))
                .record(Watch.HEART, zero - 3 * 86400, minutes(80)));

        // 600 seconds puts each timestamp ten minutes into the record's hour. The record from
        // three days back is not sent, while the one from one day back is.
        fit.uploadOneData(GoogleFitUtility.TYPE_GOOGLE_HEART, zero - 3 * 86400 + 600);
        assertTrue(account.dataSets.isEmpty());
        fit.uploadOneData(GoogleFitUtility.TYPE_GOOGLE_HEART, zero - 86400 + 600);
        assertEquals(60f, points(account, DataType.TYPE_HEART_RATE_BPM).get(0).getValue(Field.FIELD_BPM).asFloat(), 0);
    }
}
