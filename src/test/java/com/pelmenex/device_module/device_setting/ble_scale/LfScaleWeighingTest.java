/*
 * Runs a simulated LF scale weighing through the LFBle singleton into a receiver that stands in
 * for the add-scale screen. It then checks what ends up in the weight table, the cross-module
 * weight service and the local server. setUp signs in user 1001 (male, 175 cm), starts the server
 * and router, registers the receiver for LFBle's connect, weight and progress broadcasts, and
 * starts a search so the scale is picked up. Idling the main looper delivers the queued broadcasts
 * before anything is asserted. One test weighs until the reading locks; the other never locks and
 * expects nothing saved.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.pelmenex.app.RouterTest;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.data_link.weight.ModuleRouteWeightService;
import com.pelmenex.data_link.weight.ScaleBodyFat;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.LfScale;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A weighing on an LF scale, from the scale's advertisements to the member's records. */
@RunWith(RobolectricTestRunner.class)
public class LfScaleWeighingTest {

    static final String MAC = "C8:B2:1E:00:00:01";

    /** What the add-scale screen does with LFBle's broadcasts: a locked weighing is the user's. */
    static class Screen extends LFBluetoothCallbackReceiver {
        /**
         * These are boxed and stay null until a broadcast of that kind arrives, so a null weight
         * means no weight broadcast reached the screen.
         */
        Boolean connected;
        Double progress;
        LFWeightData weight;

        @Override
        protected void connectStatue(boolean isConnect, BleDeviceModel device) {
            connected = isConnect;
        }

        @Override
        protected void onWeightData(LFWeightData data) {
            weight = data;
            // Only type 0 readings are saved, under the signed-in user's id; the class comment
            // calls these the locked ones. A reading of any other type is kept in weight but
            // stored nowhere.
            if (data.getWeightType() == 0) {
                LFScaleManager.getInstance().saveOneLfWeightToTb(ContextUtil.getLUID(), data);
            }
        }

        @Override
        protected void onProgressData(double weights) {
            progress = weights;
        }
    }

    private Application app;
    private final Screen screen = new Screen();
    private final LfScale scale = new LfScale("LF-Scale", MAC);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NetConfig.setBaseUrl(LocalServer.start());
        // The adapter must report enabled before searchDevice runs at the end of setUp.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RouterTest.restartRouter(app);
        DeviceTab.signedIn(app, 1001, 1, 175, "1990-06-15");
        IntentFilter filter = new IntentFilter(LFBle.ACTION_LF_CONNECT);
        filter.addAction(LFBle.ACTION_LF_WEIGHT);
        filter.addAction(LFBle.ACTION_LF_PRO_WEIGHT);
        // The receiver is registered before the search starts, so it can receive every broadcast
        // the search produces.
        LocalBroadcastManager.getInstance(app).registerReceiver(screen, filter);
        LFBle.getInstance(app).searchDevice(2);
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(screen);
        // Unbinds the LFBle singleton so the scale bound here does not carry into the next test.
        LFBle.getInstance().unBindDevice();
        DeviceTab.signedOut();
    }

    @Test
    public void aLockedWeighingIsSavedForTheUserWithItsBodyComposition() throws Exception {
        scale.weigh(70.0, 500);
        // Runs the main looper's queued work, which hands the local broadcasts to the screen
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.connected);
        assertEquals(70.0, screen.progress, 0);
        List<TB_Weight> rows = DataSupport.where("uid=?", "1001").find(TB_Weight.class);
        assertEquals(1, rows.size());
        TB_Weight row = rows.get(0);
        assertEquals(70.0f, row.getWeight(), 0f);
        assertEquals("LF-Scale", row.getName());
        assertEquals(500, row.getBodyImpedance());
        // Male, 175 cm, 500 ohm: FFM = -10.68 + 0.65 * 61.25 + 0.26 * 70 + 0.02 * 500 = 57.33 kg.
        assertEquals(22.9, row.getHtBMI(), 1e-9);
        // BMI is 70 / 1.75² = 22.86, shown as 22.9. Body fat is (70 - 57.33) / 70 = 18.1%, the
        // weight that is not fat-free mass.
        assertEquals(18.1, row.getHtBodyfatPercentage(), 1e-9);
        assertEquals(59.1, row.getHtWaterPercentage(), 1e-9);
        assertEquals(1608, row.getHtBMR());

        List<ScaleBodyFat> forOtherModules = ModuleRouteWeightService.getInstance().getDataByLimit(1001, 15);
        assertEquals(1, forOtherModules.size());
        // The service gives the record date in seconds while the table keeps milliseconds, hence
        // the division by 1000.
        assertEquals(row.getTimeStamp() / 1000, forOtherModules.get(0).getRecord_date());
        // The upload happens apart from the save, so the test waits until the server holds a
        // weight for 1001.
        WatchLink.await(() -> !LocalServer.scaleWeights(1001).isEmpty());
        JsonObject uploaded = LocalServer.scaleWeights(1001).get(0);
        assertEquals(70.0, uploaded.get("weight").getAsDouble(), 1e-6);
        assertEquals(18.1, uploaded.get("bodyfat").getAsDouble(), 1e-6);
    }

    @Test
    public void aWeighingThatNeverLocksIsNotSaved() {
        // stepOn sends only progress and never a locked reading, so onProgressData fires and
        // onWeightData does not.
        scale.stepOn(64.0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(64.0, screen.progress, 0);
        assertNull(screen.weight);
        assertEquals(0, DataSupport.count(TB_Weight.class));
    }
}
