/*
 * Drives the data_link facades against a simulated Watch connected through WatchLink. It covers
 * model settings, settings and real-time sensors sent to the watch, day queries over records the
 * link syncs in, and moving records to a signed-in account. Each test first restarts ARouter and
 * EventBus through RouterTest.restartRouter.
 */
package com.pelmenex.data_link.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.MultipleEcgData;
import com.pelmenex.data_link.R;
import com.pelmenex.data_link.bloodoxygen.ModuleRouteBloodOxygenService;
import com.pelmenex.data_link.ecg.ModuleRouterEcgService;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.walk_29_data.ModuleRouteWalkService;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceFacadesTest {

    /**
     * The sleep and fatigue queries key on this address, while the oxygen, ECG and walk queries
     * key on the name PB-W2.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:05";
    private Application app;
    private final DateUtil today = new DateUtil();
    /**
     * Start of today in seconds; every record time below is an offset from it, so records land at
     * known hours.
     */
    private final long zero = today.getZeroTime();
    private final ModuleRouteDeviceInfoService device = ModuleRouteDeviceInfoService.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouterTest.restartRouter(app);
    }

    @Test
    public void aModelsServerNumberAndTheBoundWatchsSettingsAreKnown() {
        assertEquals(85, device.getDeviceSetting("W2").model_dfu);
        assertNull(device.getDeviceSetting("X9"));
        // Before any watch is connected, setting 14 is reported as unsupported.
        assertFalse(device.supportSomeSetting(14));

        Watch watch = new Watch(Watch.PROTOBUF, "PB-W2", ADDRESS);
        watch.model = "W2";
        WatchLink.connect(app, watch);
        // Once a W2 is connected, setting 41 is supported and 14 still is not.
        assertTrue(device.supportSomeSetting(41));
        assertFalse(device.supportSomeSetting(14));
    }

    @Test
    public void settingsAndRealTimeSensorsReachTheWatch() {
        Watch watch = WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W2", ADDRESS));
        watch.ecg = new int[40];
        // The event collector is closed by try-with-resources before the sensor is stopped below.
        try (WatchLink.Events events = new WatchLink.Events()) {
            device.updateTargetStep(8000, 320f);
            device.updateMeasureUnit(EnumMeasureUnit.Imperial);
            // A first argument of 0 starts the ECG sensor; 2, used further down, stops it.
            device.getRtSensorData(0, Watch.ECG_SENSOR);
            // idle runs the queued link work, so the watch's settings and sensors are updated
            // before the asserts read them.
            WatchLink.idle();

            // Setting 1 carries the 8000-step target and setting 2 the unit, 1 for Imperial.
            assertEquals(8000, (int) watch.settings.get(1));
            assertEquals(1, (int) watch.settings.get(2));
            assertTrue(watch.sensors.contains(Watch.ECG_SENSOR));
            // The 40 raw samples reach the bus as a MultipleEcgData whose first channel holds 20
            // values.
            assertEquals(20, events.of(MultipleEcgData.class).get(0).getEcg1().length);
        }
        device.getRtSensorData(2, Watch.ECG_SENSOR);
        WatchLink.idle();
        assertFalse(watch.sensors.contains(Watch.ECG_SENSOR));
    }

    @Test
    public void theFacadesReadWhatTheSyncStored() {
        int[] spo2 = new int[60];
        Arrays.fill(spo2, 97);
        // The sync stores two sleep records, one starting an hour before today's start, sixty SpO2
        // samples of 97 at 02:00, a fatigue record at 03:00 and an ECG record at 04:00.
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W2", ADDRESS)
                .record(Watch.SLEEP, zero - 3600, 120, 4)
                .record(Watch.SLEEP, zero + 3600, 180, 3)
                .record(Watch.SPO2, zero + 2 * 3600, spo2)
                .record(Watch.FATIGUE, zero + 3 * 3600, 40, 25)
                .record(Watch.ECG, zero + 4 * 3600, 66, 10, -10, 20));

        SleepDataDay sleep = new SleepDataDay();
        sleep.data_from = ADDRESS;
        sleep.time_unix = zero + 12 * 3600;
        // sleepDownData1 starts at the earlier record, an hour before today's start, so sleep from
        // the previous evening counts towards today.
        ModuleRouteSleepService.getInstance().getDaySleep(sleep);
        assertEquals(zero - 3600, sleep.sleepDownData1.getStart_time());
        assertEquals(120, sleep.sleepDownData1.getSleep_segment().get(1).getSt());
        assertEquals(3, sleep.sleepDownData1.getSleep_segment().get(1).getType());

        HeartShowData oxygen = new HeartShowData();
        oxygen.data_from = "PB-W2";
        oxygen.dateUtil = today;
        ModuleRouteBloodOxygenService.getInstance().getHeartByTime(oxygen);
        // The SpO2 record at 02:00 is read at detail index 12, that is, two hours at six slots per
        // hour.
        assertEquals(97, (int) oxygen.detail_data.get(2 * 6));

        List<FatigueShowData> stress = ModuleRouteFatigueService.getIsnatnce().getStressDatas(0, ADDRESS, zero, 7);
        // The fatigue record at three hours past today's start comes back as measuretime 03:00
        // with value 25.
        assertEquals("[{\"measuretime\":\"03:00\",\"value\":25}]", stress.get(0).getFatigues());

        // The synced ECG record has not been analysed, so its read status is the not-analysed
        // string resource.
        assertEquals(R.string.data_link_ecg_not_analysed,
                ModuleRouterEcgService.getInstance().ecgViewSkgDataBean(0, "PB-W2", zero).ecgReadStatus);
    }

    @Test
    public void signingInMovesTheRecordsToTheAccount() {
        WatchLink.connect(app, new Watch(Watch.PROTOBUF, "PB-W2", ADDRESS).record(Watch.STEPS, zero, 500, 20, 380));

        // Saving uid 77 over uid 0 sets the local uid and moves the synced steps from uid 0 to 77,
        // so uid 0 has no walk for today afterwards.
        device.saveRealUid(0, 77);

        assertEquals(77, ContextUtil.getLUID());
        assertNull(ModuleRouteWalkService.getInstance().getWalk(0, today.getSyyyyMMddDate(), "PB-W2"));
        assertEquals(500, ModuleRouteWalkService.getInstance().getWalk(77, today.getSyyyyMMddDate(), "PB-W2").getStep());
    }
}
