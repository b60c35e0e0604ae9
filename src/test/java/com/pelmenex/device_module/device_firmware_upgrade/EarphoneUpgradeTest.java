/*
 * Robolectric tests take a simulated earphone through the firmware upgrade: connecting it, letting
 * the upgrade screen fetch the server's firmware offer, running the download service by hand, then
 * confirming or refusing on the success screen. setUp points the network base URL at the address
 * LocalServer.start returns, marks external storage mounted and stores user id 2002, the id the
 * server's upgrade record is later looked up by. connect and runDownloadService are the steps the
 * tests share; the last test calls the presenter's download directly with a file the server lacks
 * to check the failure path.
 */
package com.pelmenex.device_module.device_firmware_upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareEarphoneUpgradePresenter;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeContract;
import com.pelmenex.device_module.device_firmware_upgrade.activity.HardwareEarphoneUpdateSuccessActivity;
import com.pelmenex.device_module.device_firmware_upgrade.bean.SuccessOrNot;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.CallbackHandler;
import com.pelmenex.device_module.device_firmware_upgrade.dwonloadBiz.DownloadService;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Earphone;
import com.pelmenex.lib_common.retrofit.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The earphone's firmware upgrade, from the upgrade screen to the earphone running the new version. */
@RunWith(RobolectricTestRunner.class)
public class EarphoneUpgradeTest {

    /**
     * The earphone's address; the server's upgrade record for user 2002 must carry it.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:61";
    private Application app;
    /**
     * One earphone per test instance, so a battery or version set in one test does not carry into
     * another.
     */
    private final Earphone earphone = new Earphone("SportVoice", MAC);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NetConfig.setBaseUrl(LocalServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The same uid the first test later passes to LocalServer.upgrade.
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 2002L);
    }

    private void connect() throws InterruptedException {
        // The earphone is bound before the collector opens, and the collector opens before
        // reConnect, so an EarPhoneEvent posted during the reconnect is still seen;
        // try-with-resources closes the collector on success or failure.
        earphone.bind(app);
        try (WatchLink.Events events = new WatchLink.Events()) {
            BluetoothOperation.reConnect(app, "test");
            WatchLink.await(() -> !events.of(EarPhoneEvent.class).isEmpty());
        }
    }

    /** Runs the download service the app started, as the system would. */
    private void runDownloadService() throws InterruptedException {
        Intent intent;
        // Started services are taken off the application's queue in start order, waiting for each
        // one, and any that are not DownloadService are dropped until it appears.
        do {
            WatchLink.await(() -> shadowOf(app).peekNextStartedService() != null);
            intent = shadowOf(app).getNextStartedService();
        } while (!DownloadService.class.getName().equals(intent.getComponent().getClassName()));
        // Robolectric does not run started services itself, so the test creates the service and
        // delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void theEarphoneRunsTheServersNewFirmwareOnceTheUserSaysItWorks() throws Exception {
        connect();
        // The server is given firmware version 1.1.0 before the screen opens, so the screen's
        // check finds a newer version than the earphone's.
        LocalServer.setFirmware(90, "1.1.0", Earphone.firmware("SV1", "1.1.0", 300), "Clearer calls", 1);
        ActivityController<FirmwareUpgradeActivity> upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup();
        // Held as retry because the start button is expected to be visible again once the check's
        // answer arrives.
        View retry = upgrade.get().findViewById(R.id.start_btn);
        // The check's answer comes after the screen moved on; the step is tried again once it came.
        WatchLink.await(EarphoneUpgradeTest::hasDownloadLink);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        runDownloadService();
        Activity screen = upgrade.get();
        // The screen starting another activity marks the end of the upgrade; everything asserted
        // below depends on having waited for it.
        WatchLink.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("1.1.0", earphone.version);
        // After the upgrade the earphone runs 1.1.0 and is no longer linked, and the server has
        // recorded the upgrade for user 2002 with this address.
        assertFalse(earphone.isLinked());
        JsonObject record = LocalServer.upgrade(2002);
        assertEquals(MAC, record.get("mac").getAsString());
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(HardwareEarphoneUpdateSuccessActivity.class.getName(), asked.getComponent().getClassName());
        // The upgrade screen is destroyed before the success screen is built from the intent it
        // asked for.
        upgrade.destroy();

        // The collector opens before yes is clicked, so the SuccessOrNot post and the earphone's
        // next report are both caught.
        try (WatchLink.Events events = new WatchLink.Events()) {
            ActivityController<HardwareEarphoneUpdateSuccessActivity> success =
                    Robolectric.buildActivity(HardwareEarphoneUpdateSuccessActivity.class, asked).setup();
            success.get().findViewById(R.id.bt_yes).performClick();
            WatchLink.await(() -> !events.of(EarPhoneEvent.class).isEmpty());

            assertTrue(events.of(SuccessOrNot.class).get(0).isSuccess());
            assertEquals("1.1.0", events.of(EarPhoneEvent.class).get(0).getVersion());
            assertEquals("1.1.0", DeviceUtils.getDeviceInfoEarphone().getSwversion());
            // Once confirmed, the firmware-upgrade flag must be cleared.
            assertFalse(ContextUtil.isFirmwareUp);
            success.destroy();
        }
    }

    @Test
    public void anEarphoneBelowTheBatteryThresholdIsNotUpgraded() throws Exception {
        // One below the minimum, the closest value that must still be refused.
        earphone.battery = FirmwareUpgradeActivity.MIN_BATTERY - 1;
        connect();
        // The screen is reached through the router as the app reaches it, then built from the
        // intent that navigation recorded, so any extras the route adds are present.
        RouterTest.restartRouter(app);
        ARouter.getInstance().build("/device/FirmwareUpgradeActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<FirmwareUpgradeActivity> upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity.class, started).setup();
        WatchLink.idle();

        TextView tip = upgrade.get().findViewById(R.id.tip);
        assertEquals(app.getString(R.string.earphone_upgrade_battery_low, FirmwareUpgradeActivity.MIN_BATTERY), tip.getText().toString());
        assertEquals(View.VISIBLE, upgrade.get().findViewById(R.id.start_btn).getVisibility());
        // No service was started: the download never began.
        assertNull(shadowOf(app).peekNextStartedService());
        upgrade.destroy();
    }

    @Test
    public void anUpgradeTheUserSaysFailedIsTakenUpAgainAtTheDeviceSearch() {
        try (WatchLink.Events events = new WatchLink.Events()) {
            ActivityController<HardwareEarphoneUpdateSuccessActivity> success =
                    Robolectric.buildActivity(HardwareEarphoneUpdateSuccessActivity.class).setup();
            success.get().findViewById(R.id.bt_no).performClick();

            assertFalse(events.of(SuccessOrNot.class).get(0).isSuccess());
            Intent again = shadowOf(success.get()).getNextStartedActivity();
            assertEquals(FirmwareUpgradeActivity.class.getName(), again.getComponent().getClassName());
            // The screen is re-entered at the DFU device search; getIntExtra's default of 0 is
            // what a missing extra would give.
            assertEquals(FirmwareEarphoneUpgradePresenter.STEP_SEARCH_DFU_DEVICE, again.getIntExtra("now_step", 0));
            success.destroy();
        }
    }

    @Test
    public void aFailedDownloadIsReportedAndLeavesNoFile() throws Exception {
        PrefUtil.save(app, BluetoothOperation.KEY_EARPHONE_NAME, "SportVoice");
        // The view callbacks do nothing; only the download callback's failure message is checked.
        FirmwareEarphoneUpgradePresenter presenter = new FirmwareEarphoneUpgradePresenter(new FirmwareUpgradeContract.View() {
            @Override
            public void pUpdateUI(int step, boolean failed) {
            }

            @Override
            public void pGoToStep(int step) {
            }
        });
        // A one-element array, since the anonymous callback cannot assign a captured local
        // variable but can write into an array it holds.
        String[] failure = new String[1];
        // Asks for a file name the server does not hold, with an empty second argument, so the
        // download fails.
        presenter.downloadUpgradle(LocalServer.start() + "files/firmware/90/none.bin", "", new CallbackHandler() {
            @Override
            public void onFailure(String strMsg, int errorType) {
                failure[0] = strMsg;
            }
        });
        runDownloadService();
        WatchLink.await(() -> failure[0] != null);

        assertTrue(failure[0].contains("404"));
        // The failed download must leave no file behind for checkFile to find.
        assertFalse(presenter.checkFile());
    }

    /** Whether the presenter's check kept the server's answer with its download link. */
    private static boolean hasDownloadLink() {
        // Read through a fresh presenter with a null view, so the test relies on the check's
        // result being reachable from any instance, not only from the screen's own presenter.
        return new FirmwareEarphoneUpgradePresenter(null).fwUpdateDetail().getDownload_link() != null;
    }
}
