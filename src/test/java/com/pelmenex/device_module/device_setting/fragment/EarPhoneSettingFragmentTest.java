/*
 * Drives the earphone page of the device tab under Robolectric against a simulated earphone. setUp
 * binds the earphone, reconnects and waits for its first event before it opens the main screen, so
 * each test starts on a page whose link is already up. The page's view is kept in a field for
 * lookups. Each test then changes the simulated earphone or the local server and waits on
 * WatchLink until the page or the link reflects the change, and tearDown closes the tab.
 */
package com.pelmenex.device_module.device_setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.pelmenex.app.MainActivity;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.view.LSettingItem;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Earphone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The device tab's page of the bound earphone: its state, firmware check and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class EarPhoneSettingFragmentTest {

    private Application app;
    /**
     * One simulated earphone per test instance; the page reads its fields, such as battery and
     * version, back over the link.
     */
    private final Earphone earphone = new Earphone("SportVoice", "AA:BB:CC:DD:EE:41");
    private MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Set before binding so the first report carries 1.0.0, which is older than the 1.9.0
        // firmware that the upgrade test offers.
        earphone.version = "1.0.0";
        earphone.bind(app);
        // The event recorder opens before the reconnect so the earphone's event from the reconnect
        // cannot arrive unrecorded; the try block closes the recorder once an event has come.
        try (WatchLink.Events events = new WatchLink.Events()) {
            BluetoothOperation.reConnect(app, "test");
            WatchLink.await(() -> !events.of(EarPhoneEvent.class).isEmpty());
        }
        main = DeviceTab.open();
        page = DeviceTab.page(main, EarPhoneSettingFragment.class).requireView();
    }

    @After
    public void tearDown() {
        DeviceTab.close();
    }

    @Test
    public void thePageAsksTheEarphoneAndShowsItsBatteryAndVersion() throws Exception {
        earphone.battery = 35;
        earphone.version = "1.0.4";
        // Calling onResume directly makes the page ask the earphone again, so the new 35 % and
        // 1.0.4 replace what setUp's first report showed.
        DeviceTab.page(main, EarPhoneSettingFragment.class).onResume();
        WatchLink.await(() -> DeviceTab.text(page, "35%") != null);

        assertEquals("1.0.4", ((LSettingItem) page.findViewById(R.id.auto_firmware_upgrade)).getRightText().toString());
        assertNotNull(DeviceTab.text(page, "Connected"));
    }

    @Test
    public void theEarphonesNewerFirmwareIsMarkedAndItsRowOpensTheUpgrade() throws Exception {
        LocalServer.setFirmware(90, "1.9.0", Earphone.firmware("SV1", "1.9.0", 100), "Clearer calls", 1);
        LSettingItem row = page.findViewById(R.id.auto_firmware_upgrade);
        // The page checks once the earphone told its version.
        WatchLink.await(row::hasFirmwareTag);

        row.performClick();
        WatchLink.await(() -> FirmwareUpgradeActivity.class.getName().equals(DeviceTab.started(main)));
    }

    @Test
    public void unbindForgetsTheEarphoneDropsItsLinkAndShowsTheSearch() throws Exception {
        page.findViewById(R.id.bracelet_unbind).performClick();
        DeviceTab.confirm();
        // The link is dropped 5 s later and closed a second after.
        WatchLink.idleFor(6100);

        assertFalse(BluetoothOperation.isSportVoice());
        assertFalse(BluetoothOperation.isEarPhoneConnected());
        assertNotNull(DeviceTab.page(main, DeviceSearchFragment.class));
    }
}
