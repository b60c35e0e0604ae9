/*
 * Robolectric tests open the two scale search screens, make a simulated LF scale report a weighing
 * and check the outcome: the LF screen asks the user to confirm, then saves and keeps the binding
 * on OK or drops it on cancel; the health-scale screen closes as soon as a weighing arrives; and a
 * search that finds nothing for 45 seconds shows the search-again controls. setUp resets the
 * router, points the network base URL at the local server, switches Bluetooth on and signs in user
 * 3003. tearDown unbinds the LF link and signs out, so no binding or user carries into the next
 * test.
 */
package com.pelmenex.device_module.device_operation.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.app.RouterTest;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.data_link.eventbus.HealthDataEventBus;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.LfScale;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;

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

import java.util.List;

/** Adding an LF scale and taking a weighing on it, from the device screens. */
@RunWith(RobolectricTestRunner.class)
public class ScaleSearchTest {

    private Application app;
    /**
     * The address asserted later as the bound device's.
     */
    private final LfScale scale = new LfScale("LF-Scale", "C8:B2:1E:00:00:02");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouterTest.restartRouter(app);
        NetConfig.setBaseUrl(LocalServer.start());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // User 3003 is the uid that weight rows and the bound device are looked up by in every
        // test.
        DeviceTab.signedIn(app, 3003, 2, 165, "1992-03-01");
    }

    @After
    public void tearDown() {
        LFBle.getInstance().unBindDevice();
        DeviceTab.signedOut();
    }

    @Test
    public void aWeighingTheUserConfirmsIsSavedAndTheScreenCloses() {
        try (WatchLink.Events events = new WatchLink.Events()) {
            ActivityController<LfScaleConnectActivity> screen = Robolectric.buildActivity(LfScaleConnectActivity.class).setup();
            // A 58.3 kg weighing; the confirmation dialog must show it formatted as "58.3kg".
            scale.weigh(58.3, 480);
            // Lets the weighing reach the screen before the dialog is read.
            WatchLink.idle();

            TextView question = ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.simple_dialog_text);
            assertEquals(app.getString(R.string.lf_weight_dialog_1, "58.3kg"), question.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.bt_ok).performClick();

            // Exactly one row for user 3003, compared with a delta of 0, so the saved value must
            // be the float 58.3 itself.
            List<TB_Weight> rows = DataSupport.where("uid=?", "3003").find(TB_Weight.class);
            assertEquals(1, rows.size());
            assertEquals(58.3f, rows.get(0).getWeight(), 0f);
            // The page switch and health-data type values asserted here are what confirming posts;
            // the health-scale test expects type 4 instead of 3.
            assertEquals(1, events.of(DevicePageSwitch.class).get(0).getSwitchType());
            assertEquals(3, events.of(HealthDataEventBus.class).get(0).type);
            assertEquals("C8:B2:1E:00:00:02", LFScaleManager.getInstance().getBindDevice(3003).getDeviceMac());
            assertTrue(screen.get().isFinishing());
            screen.destroy();
        }
    }

    @Test
    public void aWeighingTheUserRefusesLeavesTheScaleUnbound() {
        ActivityController<LfScaleConnectActivity> screen = Robolectric.buildActivity(LfScaleConnectActivity.class).setup();
        scale.weigh(58.3, 480);
        WatchLink.idle();
        // The scale is already bound by the time the question shows, so cancel has a binding to
        // undo.
        assertEquals("LF-Scale", LFScaleManager.getInstance().getBindDevice(3003).getDeviceName());

        ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.bt_cancel).performClick();
        // Cancelling removes the binding and saves no weighing.
        assertNull(LFScaleManager.getInstance().getBindDevice(3003));
        assertEquals(0, DataSupport.where("uid=?", "3003").count(TB_Weight.class));
        screen.destroy();
    }

    @Test
    public void theHealthScaleSearchClosesOnALockedWeighing() {
        try (WatchLink.Events events = new WatchLink.Events()) {
            ActivityController<HealthScaleConnectActivity> screen = Robolectric.buildActivity(HealthScaleConnectActivity.class).setup();
            Dialog searching = ShadowDialog.getLatestDialog();
            // A searching dialog is shown as soon as the screen opens.
            assertTrue(searching.isShowing());
            scale.weigh(61.0, 500);
            WatchLink.idle();

            assertEquals(4, events.of(HealthDataEventBus.class).get(0).type);
            assertEquals("DevicePageSwitch.Device_Setting", events.of(DevicePageSwitch.class).get(0).getPage());
            // The scale is bound without any confirmation step on this screen.
            assertEquals("LF-Scale", LFScaleManager.getInstance().getBindDevice(3003).getDeviceName());
            assertTrue(screen.get().isFinishing());
            screen.destroy();
        }
    }

    @Test
    public void aSearchThatFindsNoScaleIn45SecondsOffersToSearchAgain() {
        ActivityController<HealthScaleConnectActivity> screen = Robolectric.buildActivity(HealthScaleConnectActivity.class).setup();
        // 45_000 advances the 45 seconds named by the test; no scale weighs meanwhile.
        WatchLink.idleFor(45_000);

        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.ble_search_again).getVisibility());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.search_nothing).getVisibility());
        screen.destroy();
    }
}
