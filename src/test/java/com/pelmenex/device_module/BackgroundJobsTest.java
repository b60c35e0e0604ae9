/*
 * Robolectric tests of the device module's background work. Each test connects a Watch through
 * WatchLink and checks what reaches the watch, the local database or LocalServer. setUp rebuilds
 * the router for the test application and points NetConfig at a freshly started LocalServer, so
 * any upload can be read back through LocalServer.uploads(). Waiting goes through WatchLink.idle
 * for queued work and WatchLink.await for conditions that come true asynchronously. The cases
 * cover the repeating alarm and HeartService sync, splitting the sedentary window around lunch,
 * the one-time serial upload, the Bluetooth log upload, and the blood-pressure sensor and test
 * upload.
 */
package com.pelmenex.device_module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.blood.BpMeasureUpload;
import com.pelmenex.data_link.blood.ModuleBpMeasureService;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;
import com.pelmenex.device_module.common.sql.PbBaseInfo;
import com.pelmenex.device_module.device_log.LogUpUtils;
import com.pelmenex.device_module.device_long_sit.iv.IvLongSit;
import com.pelmenex.device_module.device_message_push.heart.HeartService;
import com.pelmenex.device_module.device_message_push.heart.MyAlarmReceiver;
import com.pelmenex.device_module.device_message_push.heart.MyBootReceiver;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.retrofit.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouterTest.restartRouter(app);
        // Every request the code under test makes now goes to the local server started for this
        // test.
        NetConfig.setBaseUrl(LocalServer.start());
    }

    @Test
    public void theAppsQuarterHourAlarmSyncsTheWatchThroughHeartService() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The app schedules its own repeating alarm at 15 × 60 × 1000 = 900000 ms; the test
        // schedules nothing itself.
        assertEquals(15 * 60 * 1000L, alarms.peekNextScheduledAlarm().getIntervalMs());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, MyBootReceiver.class)));
        long now = new DateUtil().getUnixTimestamp();
        Watch watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W4", "AA:BB:CC:DD:EE:0A"));
        // The systolic value 131 recorded here is the one the final assertion reads back after the
        // sync.
        watch.record(Watch.BP, now, 131, 86, 70);

        new MyAlarmReceiver().onReceive(app, new Intent(app, MyAlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HeartService.class.getName(), started.getComponent().getClassName());
        // Exactly one service start is expected from the alarm broadcast.
        assertNull(shadowOf(app).getNextStartedService());
        // Robolectric records a startService call without running the service, so the service is
        // built from that same intent and given one start command (flags 0, start id 1).
        Robolectric.buildService(HeartService.class, started).create().startCommand(0, 1);
        // Lets the watch exchange that HeartService began run to its end before the database is
        // read.
        WatchLink.idle();

        // Querying from now to now returns the reading recorded at that instant.
        assertEquals(131, ModuleRouteSportService.getInstance().getAllDataBlood(0, now, now).get(0).getSbp());
    }

    @Test
    public void theSedentaryWindowIsSplitAroundLunchOnAnIvWatch() {
        Watch watch = WatchLink.connect(app, new Watch(Watch.IV, "IV-W4", "AA:BB:CC:DD:EE:0B"));
        IvLongSit sit = IvLongSit.getInstance();

        // The requested window is 9 to 16 with the lunch break on.
        sit.writeSedentaryIfLunchBreak(9, 16, sit.judgeWhatState(9, 16), true, 1);
        WatchLink.idle();

        assertArrayEquals(new int[]{0, 1, 9, 12, 60, 50}, watch.sedentary.get(0));
        // The watch receives two windows, 9–12 and 14–16, so the hours from 12 to 14 are left out;
        // the other fields must match exactly as listed.
        assertArrayEquals(new int[]{1, 1, 14, 16, 60, 50}, watch.sedentary.get(1));
    }

    @Test
    public void theWatchsSerialNumberIsSentOnce() throws Exception {
        Watch watch = new Watch(Watch.PROTOBUF, "PB-W4", "AA:BB:CC:DD:EE:0A");
        // nanoTime makes the serial unique, so a serial uploaded by another test cannot satisfy
        // the check below.
        watch.sn = "SN-" + System.nanoTime();
        WatchLink.connect(app, watch);

        WatchLink.await(() -> LocalServer.snCodes().stream().anyMatch(sn -> sn.get("sn").getAsString().equals(watch.sn)));
        // Both sides must show the upload: the server has the serial, and the stored firmware-info
        // row has its upload flag at 1.
        WatchLink.await(() -> DataSupport.where("key=?", WatchDataReceiver.KEY_FIRMWARE_INFORMATION)
                .findFirst(PbBaseInfo.class).getIsUploadSn() == 1);
    }

    @Test
    public void todaysBluetoothLogIsUploaded() throws Exception {
        // The file name is today's date followed by "ble_status.zip", in the folder the uploader
        // reads; the parent folders are created first.
        File zip = new File(AppConfigUtil.getBaseSdPath() + "/Skg/skg/log/" + new DateUtil().getYyyyMMddDate() + "ble_status.zip");
        zip.getParentFile().mkdirs();
        Files.write(zip.toPath(), new byte[]{'P', 'K', 5, 6});
        // Only uploads after this count mark as new, so earlier tests' uploads do not matter.
        int before = LocalServer.uploads().size();

        LogUpUtils.uploadBleLogFile(1_700_000_000L, "PB-W4");

        WatchLink.await(() -> LocalServer.uploads().size() > before);
        LocalServer.Upload upload = LocalServer.uploads().get(before);
        assertEquals("ble-log", upload.kind);
        // The server must receive the file's four bytes unchanged.
        assertArrayEquals(new byte[]{'P', 'K', 5, 6}, upload.content);
    }

    @Test
    public void theBpMeasureStartsTheWatchsSensorAndItsTestFileIsUploaded() throws Exception {
        Watch watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W4", "AA:BB:CC:DD:EE:0A"));
        ModuleBpMeasureService bp = ModuleBpMeasureService.getInstance();
        bp.getRtSensorData(0, 64);
        WatchLink.idle();
        // Sensor 64 was switched on at the watch by the request above.
        assertTrue(watch.sensors.contains(64));

        // commit() writes synchronously, so both stored values are in place before the measure
        // test starts.
        app.getSharedPreferences("bloodhistory", 0).edit().putInt("Onesbp_lb", 121).putInt("Twodbp_lb", 77).commit();
        int before = LocalServer.uploads().size();
        // try-with-resources closes the event listener when the block ends.
        try (WatchLink.Events events = new WatchLink.Events()) {
            bp.writeMeasureTest(0, 0, 0);
            WatchLink.await(() -> !events.of(BpMeasureUpload.class).isEmpty());
            // The first BpMeasureUpload event must carry 0 in its success field.
            assertEquals(0, events.of(BpMeasureUpload.class).get(0).getSuccessOrNot());
        }
        // The first upload after the count mark is the measure-test file.
        LocalServer.Upload upload = LocalServer.uploads().get(before);
        assertEquals("bp-measure-test", upload.kind);
    }
}
