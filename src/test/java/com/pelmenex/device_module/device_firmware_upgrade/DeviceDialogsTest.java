/*
 * Robolectric tests drive three device-module UI pieces on a MainActivity built fresh before each
 * test: the close-Bluetooth dialog, the upgrade-failure dialog and the guide's animation
 * controller. The test instance also acts as an EventBus subscriber for CloseBleEvent, collecting
 * posts in a list so the Bluetooth test can count them. It is registered only inside that test and
 * unregistered in a finally block, so a failing assertion cannot leave it on the default bus for
 * later tests.
 */
package com.pelmenex.device_module.device_firmware_upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.data_link.blestat.CloseBleEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_firmware_upgrade.dialog.ShowCloseBleDialog;
import com.pelmenex.device_module.device_firmware_upgrade.dialog.UpgradeFailDialogRemind;
import com.pelmenex.device_module.device_guide.a_interface.GifAnimController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceDialogsTest {

    /**
     * Replaced by setUp before every test, so each test's dialogs belong to their own activity.
     */
    private Activity activity;
    /**
     * Filled by onCloseBle only while the Bluetooth test has this instance registered; JUnit makes
     * a new instance per test method, so the list starts empty each time.
     */
    private final List<CloseBleEvent> events = new ArrayList<>();

    /**
     * EventBus finds this method through the annotation when register(this) runs and calls it for
     * every CloseBleEvent posted while registered.
     */
    @Subscribe
    public void onCloseBle(CloseBleEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void closeBluetoothDialogTurnsBluetoothOffOnOk() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched on first, so the later assertFalse shows that OK turned it off
        // rather than that it was off from the start.
        adapter.enable();
        // Registered before the dialog exists, so an event posted by the click reaches onCloseBle.
        EventBus.getDefault().register(this);
        try {
            new ShowCloseBleDialog().showDialog(activity);
            // showDialog returns nothing, so the dialog is taken from Robolectric's record of the
            // most recently shown one.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.close_ble_msg),
                    ((TextView) dialog.findViewById(R.id.simple_dialog_text)).getText().toString());
            // Merely showing the dialog must already have stored a positive last-close time,
            // before any button is pressed.
            assertTrue(UserConfig.getInstance().getLastCloseBleTime() > 0);

            dialog.findViewById(R.id.bt_ok).performClick();
            // Runs the work the click posted to the main looper; the adapter state and event count
            // are only valid after this.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(adapter.isEnabled());
            // Exactly one event: a second post from the same click would fail here.
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void upgradeFailDialogShowsItsMessage() {
        UpgradeFailDialogRemind dialog = new UpgradeFailDialogRemind(activity);
        // Shown before the texts are set, so the test checks that setContentMsg still reaches the
        // view of a dialog already on screen.
        dialog.show();
        dialog.setTitleMsg("Upgrade failed");
        dialog.setContentMsg("Keep the watch close and try again");
        assertEquals("Keep the watch close and try again",
                ((TextView) dialog.findViewById(R.id.content_msg)).getText().toString());
    }

    @Test
    public void guideAnimationLoadsItsDrawable() {
        ImageView view = new ImageView(activity);
        // Laid out to 100x100 before the controller gets it, so the view has a non-zero size.
        view.layout(0, 0, 100, 100);
        GifAnimController controller = new GifAnimController(view);
        controller.setGifRes(android.R.drawable.ic_menu_camera);
        controller.start();
        // Polls at most 50 times, each round advancing the main looper's clock 20 ms and sleeping
        // 20 ms of real time, about one second of each, and stops as soon as a drawable is set;
        // the real sleep lets work on other threads progress while the looper idle runs whatever
        // they post back.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        assertNotNull(view.getDrawable());
    }
}
