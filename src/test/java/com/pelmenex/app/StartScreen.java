/*
 * Launches the app against a local server, brings a local user to MainActivity, and binds a Watch
 * and an Earphone from the host package. It then waits until the data tab shows the synced step
 * count and saves a 720 by 1280 px picture of the window to the path named by the start.screenshot
 * system property. bindWatch fills the watch with a day of records, lets the app reconnect and
 * sync, and reads today's steps back from the database; that number is what the wait compares
 * against.
 */
package com.pelmenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.walk.TB_v3_walk;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Earphone;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Run by {@link Start}, not by Surefire: the app's start with a screenshot of its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        NetConfig.setBaseUrl(LocalServer.start());
        AppStartTest.launch();
        MainActivity activity = Screens.localUserOnMainScreen().get();
        // The steps are compared as text, so the wait below ends only when walkNumber shows
        // exactly this number.
        String steps = String.valueOf(bindWatch());
        // The main screen as it opens: its first tab, once it shows the synced day. The tab
        // rebuilds its cards and rings on a background scheduler after the sync, and the rings
        // count up to the day's steps.
        activity.showTab(MainActivity.TAB_DATA);
        TextView walked = activity.findViewById(com.pelmenex.sport_module.R.id.wv_walk)
                .findViewById(com.pelmenex.sport_module.R.id.walkNumber);
        // Each round runs idleFor(100) before reading the text, because the rings count up in
        // steps and an intermediate value must not end the wait.
        WatchLink.await(() -> {
            WatchLink.idleFor(100);
            return steps.equals(walked.getText().toString());
        });
        View decor = activity.getWindow().getDecorView();
        // 720 by 1280 px is 360 by 640 dp at xhdpi, which is 2 px per dp, matching the qualifiers
        // above.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // When start.screenshot is unset, getProperty returns null and new File(null) throws a
        // NullPointerException, so the run must set it.
        File out = new File(System.getProperty("start.screenshot")).getAbsoluteFile();
        Layouts.savePicture(decor, out);
        System.out.println("Started " + activity.getClass().getName() + "; screenshot: " + out);
    }

    /**
     * The user's watch, bound earlier, holding a day of records, and the user's earphone: the app
     * connects both as it does on start and syncs the records into its database. Gives today's
     * steps in the database.
     */
    private static int bindWatch() {
        DateUtil today = new DateUtil();
        long zero = today.getZeroTime();
        int[] heart = new int[60];
        int[] spo2 = new int[60];
        // Sixty samples each: by i % 12 and i % 3, the heart values cycle from 64 to 75 and the
        // spo2 values from 96 to 98.
        for (int i = 0; i < 60; i++) {
            heart[i] = 64 + i % 12;
            spo2[i] = 96 + i % 3;
        }
        Watch watch = new Watch(Watch.PROTOBUF, "PB-W1", "C0:FF:EE:00:00:01")
                .record(Watch.SLEEP, zero - 2 * 3600, 240, 4)
                .record(Watch.SLEEP, zero + 2 * 3600, 300, 3)
                .record(Watch.STEPS, zero, 6543, 310, 4800)
                .record(Watch.HEART, zero + 8 * 3600, heart)
                .record(Watch.HEART, zero + 9 * 3600, heart)
                .record(Watch.SPO2, zero + 8 * 3600, spo2)
                .record(Watch.TEMPERATURE, zero + 9 * 3600, 3420, 2500, 3650, 3660)
                .record(Watch.BP, zero + 9 * 3600, 118, 76, 68)
                .record(Watch.FATIGUE, zero + 9 * 3600, 35, 28);
        Application app = RuntimeEnvironment.getApplication();
        watch.bind(app);
        new Earphone("SportVoice", "C0:FF:EE:00:00:02").bind(app);
        BluetoothOperation.reConnect(app, "start");
        // Runs the tasks queued on the main looper, such as those the reconnect posted, before the
        // database is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Today's rows are matched by year, month and day given as strings, and their steps are
        // summed, so several rows for the day add up; with no rows the sum is 0.
        int steps = DataSupport.where("year=? and month=? and day=?",
                "" + today.getYear(), "" + today.getMonth(), "" + today.getDay()).find(TB_v3_walk.class)
                .stream().mapToInt(TB_v3_walk::getStep).sum();
        System.out.println("Watch " + watch.name + (BluetoothOperation.isConnected() ? " connected" : " not connected")
                + "; today's steps in the database: " + steps
                + "; earphone " + (BluetoothOperation.isEarPhoneConnected() ? "connected" : "not connected"));
        return steps;
    }
}
