/*
 * Tests the device tab as a whole: which page it shows for what is bound, and the flows that add a
 * watch, an LF scale and a Wi-Fi scale. Each test starts after DeviceTab.prepare, binds or
 * simulates devices, opens the main screen and drives one screen after another. The helper next
 * builds each screen from the intent the screen before it started. tearDown closes the main
 * screen, unbinds the LFBle singleton and signs out, so none of this carries into later tests.
 */
package com.pelmenex.device_module.device_setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.view.View;
import android.widget.EditText;

import com.pelmenex.app.MainActivity;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_operation.search.DeviceListActivity;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_operation.search.LfScaleConnectActivity;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleSettingFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.WifiScaleSettingFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.host.LfScale;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.WifiScale;
import com.pelmenex.host.watch.Earphone;
import com.pelmenex.host.watch.Watch;
import com.pelmenex.sport_module.activity.WifiConfigurationActivity;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;
import com.pelmenex.sport_module.activity.WifiS2ConfigingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The device tab: the search with nothing bound, a page per bound device, and adding the scales. */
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
        LFBle.getInstance().unBindDevice();
        DeviceTab.signedOut();
    }

    /** The screen that the one given started last, set up. */
    private static <A extends Activity> ActivityController<A> next(Activity from, Class<A> screen) {
        // Consumes the last intent started from the given activity and runs the new screen through
        // setup, as if the system had started it.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup();
    }

    @Test
    public void withNothingBoundTheSearchBindsTheWatchTappedAndShowsItsSettings() throws Exception {
        // Scan and connect permissions and an enabled adapter are set before the tab opens on its
        // search page.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        MainActivity main = DeviceTab.open();
        DeviceSearchFragment search = DeviceTab.page(main, DeviceSearchFragment.class);
        Watch watch = new Watch(Watch.ZG, "ZG-W5", "AA:BB:CC:DD:EE:31");

        // The watch advertises, and idling lets the search list show it before the tap.
        watch.advertise(app);
        WatchLink.idle();
        DeviceTab.tap(search.requireView(), "ZG-W5");
        // Robolectric records started services without running them, so they are run here to make
        // the connection.
        Watch.runStartedServices(app);
        WatchLink.await(BluetoothOperation::isConnected);

        // After binding, the app treats the watch as a ZG watch, keeps its name and shows the
        // watch page.
        assertTrue(BluetoothOperation.isZg());
        assertEquals("ZG-W5", ContextUtil.getDeviceNameCurr());
        assertEquals(DeviceTabFragment.PAGE_WATCH, DeviceTab.tab(main).getCurrentPage());
        // Its rows show once the watch told its model.
        View settings = DeviceTab.page(main, DeviceSettingFragment.class).requireView();
        WatchLink.await(() -> DeviceTab.text(settings, "Firmware upgrade") != null);
    }

    @Test
    public void eachBoundDeviceHasItsPagePickedByNameOnTop() throws Exception {
        // Three devices are bound before the tab opens: a watch, an earphone and a Wi-Fi scale,
        // the last through its MAC saved under the current UID.
        new Watch(Watch.PROTOBUF, "PB-W6", "AA:BB:CC:DD:EE:32").bind(app);
        new Earphone("SportVoice", "AA:BB:CC:DD:EE:33").bind(app);
        S2WifiUtils.saveWifiScaleMac(ContextUtil.getUID(), "C8:B2:1E:00:00:09");
        MainActivity main = DeviceTab.open();
        View top = DeviceTab.tab(main).requireView();

        // The watch's page shows first, and tapping a device's name on top switches to that
        // device's page.
        assertEquals(DeviceTabFragment.PAGE_WATCH, DeviceTab.tab(main).getCurrentPage());
        DeviceTab.tap(top, "SportVoice");
        assertEquals(DeviceTabFragment.PAGE_EARPHONE, DeviceTab.tab(main).getCurrentPage());
        DeviceTab.tap(top, "Wi-Fi scale");
        assertEquals(DeviceTabFragment.PAGE_WIFI_SCALE, DeviceTab.tab(main).getCurrentPage());
        // Back to the watch and again to the scale, whose page (detached meanwhile) makes its view anew.
        DeviceTab.tap(top, "PB-W6");
        assertEquals(DeviceTabFragment.PAGE_WATCH, DeviceTab.tab(main).getCurrentPage());
        DeviceTab.tap(top, "Wi-Fi scale");
        assertEquals(DeviceTabFragment.PAGE_WIFI_SCALE, DeviceTab.tab(main).getCurrentPage());
    }

    @Test
    public void addDeviceOffersTheLfScaleWhoseFirstWeighingShowsItsPage() {
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // Signed in so the weighing has a user to be saved for.
        DeviceTab.signedIn(app, 4001, 1, 178, "1988-04-02");
        MainActivity main = DeviceTab.open();
        DeviceTab.tab(main).requireView().findViewById(R.id.add_device).performClick();
        ActivityController<DeviceListActivity> kinds = next(main, DeviceListActivity.class);
        DeviceTab.tap(kinds.get().getWindow().getDecorView(), "Bluetooth scale");
        ActivityController<LfScaleConnectActivity> search = next(kinds.get(), LfScaleConnectActivity.class);

        // A 72.5 kg weighing with impedance 500 reaches the open connect screen.
        new LfScale("LF-Scale", "C8:B2:1E:00:00:41").weigh(72.5, 500);
        WatchLink.idle();
        // Taps OK on the dialog the weighing raised.
        DeviceTab.confirm();

        // Both add screens finish, and the tab moves to the LF scale's page, which shows its name
        // and MAC.
        assertTrue(search.get().isFinishing());
        assertTrue(kinds.get().isFinishing());
        assertEquals(DeviceTabFragment.PAGE_LF_SCALE, DeviceTab.tab(main).getCurrentPage());
        View page = DeviceTab.page(main, LFScaleSettingFragment.class).requireView();
        assertNotNull(DeviceTab.text(page, "LF-Scale"));
        assertNotNull(DeviceTab.text(page, "C8:B2:1E:00:00:41"));
        assertEquals(72.5f, DataSupport.where("uid=?", "4001").findFirst(TB_Weight.class).getWeight(), 0f);
        // These controllers are not covered by DeviceTab.close, so they are destroyed here.
        search.destroy();
        kinds.destroy();
    }

    @Test
    public void theLfScalesWifiSetupEndsOnTheWifiScalesPage() throws Exception {
        // Saved as a long, as signedIn does, so the user's id is 4004.
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 4004L);
        // An LF scale is bound for 4004, so the tab opens on its page, which offers the Wi-Fi
        // setup.
        LFScaleManager.getInstance().saveLFTb(4004, "LF-Scale", "C8:B2:1E:00:00:42");
        // try-with-resources closes the simulated Wi-Fi scale even when an assertion fails.
        try (WifiScale scale = new WifiScale("C8:B2:1E:00:00:43", "Home", "secret-pass")) {
            scale.setUp(app);
            MainActivity main = DeviceTab.open();
            DeviceTab.page(main, LFScaleSettingFragment.class).requireView().findViewById(R.id.to_config_wifi).performClick();
            // The Wi-Fi input screen is started on the application, so its shadow is polled.
            WatchLink.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            WifiInputAcitvity network = Robolectric.buildActivity(WifiInputAcitvity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ((EditText) network.findViewById(com.pelmenex.sport_module.R.id.cet_pwd)).setText("secret-pass");
            network.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();
            WifiConfigurationActivity setup = next(network, WifiConfigurationActivity.class).get();
            setup.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();
            WifiS2ConfigingActivity handing = next(setup, WifiS2ConfigingActivity.class).get();
            // Setup has finished once the scale's MAC is saved for user 4004.
            WatchLink.await(() -> !S2WifiUtils.wifiScaleMac("4004").isEmpty());
            ShadowDialog.getLatestDialog().findViewById(com.pelmenex.sport_module.R.id.bt_ok).performClick();

            // The scale joined the given network, the server records 4004 as its owner, and the
            // tab ends on the Wi-Fi scale's page with its MAC.
            assertEquals("Home", scale.joined);
            assertEquals(Long.valueOf(4004), LocalServer.scaleOwner("C8:B2:1E:00:00:43"));
            assertTrue(handing.isFinishing());
            assertEquals(DeviceTabFragment.PAGE_WIFI_SCALE, DeviceTab.tab(main).getCurrentPage());
            View page = DeviceTab.page(main, WifiScaleSettingFragment.class).requireView();
            assertNotNull(DeviceTab.text(page, "C8:B2:1E:00:00:43"));
        }
    }
}
