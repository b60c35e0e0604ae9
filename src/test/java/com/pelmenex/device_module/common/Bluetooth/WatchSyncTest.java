package com.pelmenex.device_module.common.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.walk_29_data.ModuleRouteWalkService;
import com.pelmenex.data_link.walk_29_data.V3_walk;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.lib_common.date.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {

    private Application app;
    private final DateUtil today = new DateUtil();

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
        Watch watch = new Watch(Watch.PROTOBUF, "PB-W1", "AA:BB:CC:DD:EE:01")
                .record(Watch.STEPS, today.getZeroTime(), 4321, 210, 3000)
                .record(Watch.HEART, today.getZeroTime() + 8 * 3600, minutes(72));
        watch.bind(app);
        BluetoothOperation.reConnect(app, "test");
        shadowOf(Looper.getMainLooper()).idle();

        ModuleRouteDeviceInfoService device = ModuleRouteDeviceInfoService.getInstance();
        assertTrue(device.isWristConnected());
        assertFalse(device.isSyncDataInfo());
        assertEquals("W1", device.getDevicemodel());
        V3_walk walk = ModuleRouteWalkService.getInstance().getWalk(0, today.getSyyyyMMddDate(), "PB-W1");
        assertEquals(4321, walk.getStep());
        HeartShowData heart = new HeartShowData();
        heart.data_from = "PB-W1";
        heart.dateUtil = today;
        ModuleRouteHeartService.getInstance().getHeartByTime(heart);
        assertEquals(72, (int) heart.detail_data.get(8 * 6));
    }
}
