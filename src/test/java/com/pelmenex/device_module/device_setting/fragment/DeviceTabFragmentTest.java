package com.pelmenex.device_module.device_setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.view.View;

import com.pelmenex.app.MainActivity;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.host.watch.Earphone;
import com.pelmenex.host.watch.Watch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device tab: the search with nothing bound, and a page per bound device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabFragmentTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
    }

    @After
    public void tearDown() {
        DeviceTab.close();
    }

    @Test
    public void withNothingBoundTheSearchBindsTheWatchTappedAndShowsItsSettings() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        MainActivity main = DeviceTab.open();
        DeviceSearchFragment search = DeviceTab.page(main, DeviceSearchFragment.class);
        Watch watch = new Watch(Watch.ZG, "ZG-W5", "AA:BB:CC:DD:EE:31");

        watch.advertise(app);
        WatchLink.idle();
        DeviceTab.tap(search.requireView(), "ZG-W5");
        Watch.runStartedServices(app);
        WatchLink.await(BluetoothOperation::isConnected);

        assertTrue(BluetoothOperation.isZg());
        assertEquals("ZG-W5", ContextUtil.getDeviceNameCurr());
        assertEquals(DeviceTabFragment.PAGE_WATCH, DeviceTab.tab(main).getCurrentPage());
        // Its rows show once the watch told its model.
        View settings = DeviceTab.page(main, DeviceSettingFragment.class).requireView();
        WatchLink.await(() -> DeviceTab.text(settings, "Firmware upgrade") != null);
    }

    @Test
    public void eachBoundDeviceHasItsPagePickedByNameOnTop() throws Exception {
        new Watch(Watch.PROTOBUF, "PB-W6", "AA:BB:CC:DD:EE:32").bind(app);
        new Earphone("SportVoice", "AA:BB:CC:DD:EE:33").bind(app);
        S2WifiUtils.saveWifiScaleMac(ContextUtil.getUID(), "C8:B2:1E:00:00:09");
        MainActivity main = DeviceTab.open();
        View top = DeviceTab.tab(main).requireView();

        assertEquals(DeviceTabFragment.PAGE_WATCH, DeviceTab.tab(main).getCurrentPage());
        DeviceTab.tap(top, "SportVoice");
        assertEquals(DeviceTabFragment.PAGE_EARPHONE, DeviceTab.tab(main).getCurrentPage());
        DeviceTab.tap(top, "Wi-Fi scale");
        assertEquals(DeviceTabFragment.PAGE_WIFI_SCALE, DeviceTab.tab(main).getCurrentPage());
    }
}
