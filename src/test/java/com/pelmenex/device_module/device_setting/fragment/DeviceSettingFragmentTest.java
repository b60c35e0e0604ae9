/*
 * Tests the device tab's settings page for a connected ProtoBuf watch. Each test calls open, which
 * connects a simulated watch of a given model and firmware, opens the main screen on its device
 * tab, and waits for the "Firmware upgrade" row. Views are found by their text through DeviceTab
 * and tapped. The tests then check what the watch received, what was stored locally, which screen
 * started or which dialog appeared. setUp resets the router, server and EventBus and clears the
 * server's custom dials; tearDown closes the main screen so it does not outlive the test.
 */
package com.pelmenex.device_module.device_setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_alarm_schedule.activity.AlarmScheduleActivity;
import com.pelmenex.device_module.device_blood.BloodOldsetActivity;
import com.pelmenex.device_module.device_blood.BloodSettingActivity;
import com.pelmenex.device_module.device_camera.activity.CameraXActivity;
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity;
import com.pelmenex.device_module.device_guide.DeviceUseGuideActivity;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;
import com.pelmenex.device_module.device_setting.gueture.GestureActivity;
import com.pelmenex.device_module.device_setting.language.LanguageActivity;
import com.pelmenex.host.DeviceSettingsApi;
import com.pelmenex.my_module.settingactivity.AppSettingGuideActivityV2;
import com.pelmenex.host.LocalServer;
import com.pelmenex.host.watch.Watch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device tab's page of the bound watch: its header, rows, shortcuts, dials and prompts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingFragmentTest {

    private Application app;
    private Watch watch;
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        DeviceSettingsApi.clearCustomDials();
    }

    @After
    public void tearDown() {
        DeviceTab.close();
    }

    /** A watch of the model (newest firmware unless given), connected, and its page once its rows show. */
    private void open(String model, String version) throws InterruptedException {
        // A fresh watch on each call; model and version are set before connecting so the watch
        // reports them.
        watch = new Watch(Watch.PROTOBUF, "PB-W1", "AA:BB:CC:DD:EE:21");
        watch.model = model;
        watch.version = version;
        WatchLink.connect(app, watch);
        main = DeviceTab.open();
        page = DeviceTab.page(main, DeviceSettingFragment.class).requireView();
        // The rows show only once the watch has given its model, so this wait marks the page as
        // ready.
        WatchLink.await(() -> DeviceTab.text(page, "Firmware upgrade") != null);
    }

    /**
     * Returns the right-hand text of a settings row, found by the row's title.
     */
    private String rightText(String row) {
        // The title's parent is cast to the LSettingItem row, so a row laid out differently would
        // fail here.
        View item = (View) DeviceTab.text(page, row).getParent();
        return ((com.pelmenex.device_module.common.view.LSettingItem) item).getRightText().toString();
    }

    @Test
    public void theHeaderShowsTheWatchsNameSerialNumberAndBattery() throws Exception {
        open("W1", "9.0.0");

        assertNotNull(DeviceTab.text(page, "PB-W1"));
        assertNotNull(DeviceTab.text(page, "SN: SN0001"));
        assertNotNull(DeviceTab.text(page, "90%"));
        assertNotNull(DeviceTab.text(page, "Connected"));
    }

    @Test
    public void aSwitchRowTappedIsWrittenToTheWatchAndKept() throws Exception {
        open("W1", "9.0.0");

        DeviceTab.tap(page, "LED");
        // Waits for the watch to hold value 1 under the device-setting key, then checks that the
        // row reads On and the stored setting has the LED on.
        WatchLink.await(() -> Integer.valueOf(1).equals(watch.settings.get(WatchData.SET_DEVICE_SETTING)));

        assertEquals("On", rightText("LED"));
        assertTrue(new DataRepository().localDeviceSetting().isLed());
    }

    @Test
    public void aLinkRowOpensItsScreenWithItsExtras() throws Exception {
        open("W1", "9.0.0");

        DeviceTab.tap(page, "Language");
        // The language screen is checked by class name only; the second tap's intent is kept whole
        // so its extras can be read.
        WatchLink.await(() -> LanguageActivity.class.getName().equals(DeviceTab.started(main)));
        DeviceTab.tap(page, "Do not disturb");
        Intent[] opened = new Intent[1];
        // The intent is assigned inside the lambda, because getNextStartedActivity hands out each
        // intent only once.
        WatchLink.await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);

        assertEquals(GestureActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(1, opened[0].getIntExtra("TYPE", 0));
        assertTrue(opened[0].getBooleanExtra("timeSelect", false));
    }

    @Test
    public void theShortcutsOpenTheirScreensAndTheModelsGuideSportsAndCamera() throws Exception {
        open("W1", "9.0.0");

        assertNotNull(DeviceTab.text(page, "Use guide"));
        assertNotNull(DeviceTab.text(page, "Sports"));
        DeviceTab.tap(page, "Alarms");
        // Each started call comes right after its tap, since it consumes the latest started
        // intent.
        assertEquals(AlarmScheduleActivity.class.getName(), DeviceTab.started(main));
        DeviceTab.tap(page, "Use guide");
        assertEquals(DeviceUseGuideActivity.class.getName(), DeviceTab.started(main));
        DeviceTab.tap(page, "Remote camera");
        assertEquals(CameraXActivity.class.getName(), DeviceTab.started(main));
    }

    @Test
    public void aModelShowsTheRowsOfItsSettingsInTheirOrderAndNoDialsOrSportsItLacks() throws Exception {
        open("W2", "9.0.0");

        // The order model W2 is expected to show, from top to bottom.
        String[] rows = {"Screen-on time", "Units", "Time format", "Language", "24 h AF detection", "LED", "Firmware upgrade"};
        // Compares each adjacent pair by vertical position, so seven rows give six checks.
        for (int i = 1; i < rows.length; i++) {
            assertTrue(rows[i - 1] + " above " + rows[i], location(rows[i - 1]) < location(rows[i]));
        }
        // Rows and sections W2 lacks must be absent, while Sedentary reminder must still be
        // present.
        assertNull(DeviceTab.text(page, "Backlight hours"));
        assertNull(DeviceTab.text(page, "Dials"));
        assertNull(DeviceTab.text(page, "Sports"));
        assertNotNull(DeviceTab.text(page, "Sedentary reminder"));
    }

    /**
     * Returns the view's top in window coordinates, read after DeviceTab.text has laid the page
     * out on its tall screen.
     */
    private int location(String text) {
        int[] at = new int[2];
        DeviceTab.text(page, text).getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theWatchsNewestCustomDialsShowAndAllOpensTheDialStore() throws Exception {
        // Four dials whose version strings span the 1.5.0 firmware set by open, and "Old", whose
        // range ends at 1.0.1, below it.
        for (int i = 1; i <= 4; i++) {
            DeviceSettingsApi.addCustomDial("Dial" + i, "80,85", "1.0.0,1.0.0", "9.9.9,9.9.9", i, 240, 280, "S");
        }
        DeviceSettingsApi.addCustomDial("Old", "80", "1.0.0", "1.0.1", 9, 240, 280, "S");
        open("W1", "1.5.0");
        // Of the four dials that fit, the row is expected to show three previews.
        WatchLink.await(() -> dialPreviews() == 3);

        DeviceTab.tap(page, "All");
        assertEquals("com.pelmenex.device_module.device_setting.newdial.view.DialStoreActivity", DeviceTab.started(main));
    }

    /** The previews in the dial row. */
    private int dialPreviews() {
        // The "Dials" title's grandparent holds the row's RecyclerView; until an adapter is set,
        // the count is 0.
        RecyclerView dials = ((View) DeviceTab.text(page, "Dials").getParent().getParent()).findViewById(R.id.recyclerView);
        return dials.getAdapter() == null ? 0 : dials.getAdapter().getItemCount();
    }

    @Test
    public void newerFirmwareIsOfferedAfterTheListLoadsAndOkOpensTheUpgrade() throws Exception {
        open("W1", "1.0.0");
        // The firmware is published only after the page opened, so the offer must come from a list
        // fetched afterwards.
        LocalServer.setFirmware(80, "1.3.0", new byte[64], "Better sleep tracking", 1);
        // Lets more than three seconds of time pass before looking for the dialog.
        WatchLink.idleFor(3100);
        WatchLink.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        assertNotNull(DeviceTab.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Better sleep tracking"));
        DeviceTab.confirm();
        assertEquals(FirmwareUpgradeActivity.class.getName(), DeviceTab.started(main));
    }

    @Test
    public void aFirstCheckWithNoNewerFirmwareAsksToKeepTheAppRunningAndOkOpensTheGuide() throws Exception {
        // No firmware is published in this test, so the first check finds nothing newer than
        // 9.0.0.
        open("W1", "9.0.0");
        WatchLink.idleFor(3100);
        WatchLink.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        assertNotNull(DeviceTab.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.device_module_app_background_title)));
        DeviceTab.confirm();
        // The guide is started on the application rather than the activity, so the application's
        // shadow is read.
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(AppSettingGuideActivityV2.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void theBloodPressureRowSetsAReferenceOrShowsTheOneSet() throws Exception {
        open("W1", "9.0.0");

        DeviceTab.tap(page, "Blood-pressure reference");
        Intent[] next = new Intent[1];
        WatchLink.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent routed = next[0];
        assertEquals(BloodSettingActivity.class.getName(), routed.getComponent().getClassName());
        // With no reference stored, the row routes to BloodSettingActivity with model "other".
        assertEquals("other", routed.getStringExtra("model"));

        // commit writes synchronously, so the next tap reads the stored 121/79 reference.
        app.getSharedPreferences("bloodhistory", Context.MODE_PRIVATE).edit().putInt("Onesbp_lb", 121)
                .putInt("Onedbp_lb", 79).putString("Measured_time", "2026-12-01").commit();
        DeviceTab.tap(page, "Blood-pressure reference");
        // This time the screen starts from the activity, so the activity's shadow is read.
        WatchLink.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent shown = next[0];
        assertEquals(BloodOldsetActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(121, shown.getIntArrayExtra("bloodOld")[0]);
        assertEquals("2026-12-01", shown.getStringExtra("bloodOld_Measured_time"));
    }

    @Test
    public void reconnectBringsALostWatchBack() throws Exception {
        open("W1", "9.0.0");
        // Drops the link on the watch's side; the page is expected to offer Reconnect.
        watch.dropLink();
        WatchLink.await(() -> DeviceTab.text(page, "Reconnect") != null);

        DeviceTab.tap(page, "Reconnect");
        // The app's connection state and the watch's own link are both checked.
        WatchLink.await(() -> BluetoothOperation.isConnected());
        assertTrue(watch.isLinked());
    }

    @Test
    public void unbindForgetsTheWatchAndTheTabShowsTheSearch() throws Exception {
        open("W1", "9.0.0");

        DeviceTab.tap(page, "Unbind");
        DeviceTab.confirm();
        // Lets 300 ms pass so the unbind and the switch to the search page can complete.
        WatchLink.idleFor(300);

        assertFalse(BluetoothOperation.isBind());
        assertFalse(watch.isLinked());
        assertNotNull(DeviceTab.page(main, DeviceSearchFragment.class));
        assertEquals(DeviceTabFragment.PAGE_SEARCH, DeviceTab.tab(main).getCurrentPage());
    }
}
