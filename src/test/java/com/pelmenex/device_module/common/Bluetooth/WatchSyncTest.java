/*
 * Checks what ends up in the app's database after connecting Watch instances of each frame kind:
 * protobuf, IV, ZG and MTK. It covers steps, heart rate, blood pressure, temperature, and MTK RRI
 * and SpO2 samples. Each test restarts the router, connects through WatchLink, and reads back
 * through the module route services or straight from the database. It also covers a link dropped
 * in mid-sync and the reconnect that follows, plus a second sync of the same MTK samples.
 */
package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.pelmenex.app.RouterTest;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.temperature.ModuleDeviceTemperatureService;
import com.pelmenex.data_link.walk_29_data.ModuleRouteWalkService;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_rri_index_table;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.sql.TB_spo2_index_table;
import com.pelmenex.device_module.common.sql.TB_sum_61_62_64;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {

    private Application app;
    private final DateUtil today = new DateUtil();
    /**
     * Record times are in seconds from today's midnight; the day range queried below is zero to
     * zero + 86400.
     */
    private final long zero = today.getZeroTime();
    /**
     * Source of the connection and sync-in-progress flags checked after each connect.
     */
    private final ModuleRouteDeviceInfoService device = ModuleRouteDeviceInfoService.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouterTest.restartRouter(app);
    }

    private static int[] minutes(int bpm) {
        int[] values = new int[60];
        Arrays.fill(values, bpm);
        return values;
    }

    @Test
    public void recordsHeldByAProtoBufWatchAreInTheDatabaseAfterTheConnectSync() {
        // Restarting the router is expected to have started BleNewService before any watch
        // connects.
        assertEquals(BleNewService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W1", "AA:BB:CC:DD:EE:01")
                .record(Watch.STEPS, zero, 4321, 210, 3000)
                .record(Watch.HEART, zero + 8 * 3600, minutes(72)));

        assertTrue(device.isWristConnected());
        // False here means the connect-time sync has already finished.
        assertFalse(device.isSyncDataInfo());
        assertEquals("W1", device.getDevicemodel());
        assertEquals(4321, ModuleRouteWalkService.getInstance().getWalk(0, today.getSyyyyMMddDate(), "PB-W1").getStep());
        HeartShowData heart = new HeartShowData();
        heart.data_from = "PB-W1";
        heart.dateUtil = today;
        ModuleRouteHeartService.getInstance().getHeartByTime(heart);
        // 8 × 6 = 48 is the slot for 08:00 when the list holds six slots per hour, as this index
        // assumes.
        assertEquals(72, (int) heart.detail_data.get(8 * 6));
    }

    @Test
    public void aLinkLostMidSyncEndsTheSyncAndTheReconnectBringsTheRestOnce() {
        Watch watch = new Watch(Watch.PROTOBUF, "PB-W1", "AA:BB:CC:DD:EE:01")
                .record(Watch.BP, zero + 3600, 120, 80, 70)
                .record(Watch.BP, zero + 7200, 125, 82, 71);
        // The link drops after one record has been sent, so only the first blood-pressure record
        // is stored at first.
        watch.dropLinkAfter(1);
        try (WatchLink.Events events = new WatchLink.Events()) {
            WatchLink.connect(app, watch);

            assertFalse(device.isWristConnected());
            assertFalse(device.isSyncDataInfo());
            // The first SyncDataEvent posted marks the sync as stopped.
            assertTrue(events.of(SyncDataEvent.class).get(0).isStop());
            assertEquals(1, ModuleRouteSportService.getInstance().getAllDataBlood(0, zero, zero + 86400).size());

            // Five seconds of looper time lets the reconnect run. A total of two rows afterwards
            // means the first record was not stored a second time.
            WatchLink.idleFor(5000);
        }
        assertTrue(device.isWristConnected());
        assertEquals(2, ModuleRouteSportService.getInstance().getAllDataBlood(0, zero, zero + 86400).size());
    }

    @Test
    public void ivAndZgWatchesSyncThroughTheirOwnFrames() {
        WatchLink.connect(app, new Watch(Watch.IV, "IV-W1", "AA:BB:CC:DD:EE:02")
                .record(Watch.TEMPERATURE, zero + 36000, 3400, 2500, 3600, 3650));
        WatchLink.connect(app, new Watch(Watch.ZG, "ZG-W1", "AA:BB:CC:DD:EE:03")
                .record(Watch.TEMPERATURE, zero + 36600, 3410, 2500, 3610, 3700));

        ModuleDeviceTemperatureService temperature = ModuleDeviceTemperatureService.getInstance();
        assertEquals(36.5f, temperature.dataFromDb(0, "IV-W1", today.getYear(), today.getMonth(), today.getDay())
                .get(0).getEstTemp(), 0.001f);
        assertEquals(37.0f, temperature.dataFromDb(0, "ZG-W1", today.getYear(), today.getMonth(), today.getDay())
                .get(0).getEstTemp(), 0.001f);
    }

    @Test
    public void anMtkWatchsRecordsComeAsJsonAndItsRriAndSpo2RangesAreFetched() {
        DateUtil yesterday = new DateUtil();
        yesterday.addDay(-1);
        // One hour after yesterday's midnight, so the RRI and SpO2 samples fall on the previous
        // day.
        long start = yesterday.getZeroTime() + 3600;
        WatchLink.connect(app, new Watch(Watch.MTK, "MTK-W1", "AA:BB:CC:DD:EE:04")
                .record(Watch.STEPS, zero, 1200, 60, 900)
                .sample(Watch.MTK_RRI, 0, start, 800, 810, 790)
                .sample(Watch.MTK_RRI, 1, start + 60, 805)
                .sample(Watch.MTK_SPO2, 0, start, 97));

        assertFalse(device.isSyncDataInfo());
        assertEquals(1200, ModuleRouteWalkService.getInstance().getWalk(0, today.getSyyyyMMddDate(), "MTK-W1").getStep());
        // Yesterday's RRI data under the "R6" key is expected to come from this watch.
        assertEquals("MTK-W1", ModuleRouterRRIService.getInstance().getRRIHasDataFrom(0, yesterday.getSyyyyMMddDate(), "R6"));
        // Two RRI samples, with indices 0 and 1, give two data rows.
        assertEquals(2, DataSupport.count(TB_rri_data.class));
        // The single SpO2 value is stored as the JSON array text "[97]".
        assertEquals("[97]", DataSupport.findFirst(TB_spo2_data.class).getRawData());
        // An MTK sync is expected to leave TB_sum_61_62_64 empty.
        assertEquals(0, DataSupport.count(TB_sum_61_62_64.class));
        assertEquals(1, DataSupport.findFirst(TB_rri_index_table.class).getSyncType());
    }

    @Test
    public void todaysMtkIndexRowsAreRebuiltNotLostWhenTheWatchSyncsAgain() {
        long start = zero + 3600;
        Watch watch = new Watch(Watch.MTK, "MTK-W1", "AA:BB:CC:DD:EE:04")
                .sample(Watch.MTK_RRI, 0, start, 800, 810, 790)
                .sample(Watch.MTK_SPO2, 0, start, 97);
        WatchLink.connect(app, watch);
        // Syncing the same samples twice must still leave exactly one index row each for RRI and
        // for SpO2.
        WatchLink.connect(app, watch);

        assertEquals(1, DataSupport.count(TB_rri_index_table.class));
        assertEquals(1, DataSupport.count(TB_spo2_index_table.class));
    }
}
