/*
 * Tests of LFScalePresenter's settings. Turning automatic archiving off is persisted and makes a
 * weighing wait as a raw row until saveWeightRawTbToTb moves it into the weight table; setting a
 * unit leaves the LF link reporting weighings only from the bound scale. setUp signs in user 1 and
 * builds the presenter with a view callback that records each save.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.app.RouterTest;
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver;
import com.pelmenex.device_module.common.sql.weight.TB_Lf_rawWeight;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.device_setting.ble_scale.presenter.LFScalePresenter;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;
import com.pelmenex.host.LfScale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The LF scale settings: automatic archiving and the unit the bound scale is searched in. */
@RunWith(RobolectricTestRunner.class)
public class LFScalePresenterTest {

    /**
     * One entry per save callback, so its size counts saves.
     */
    private final List<String> saved = new ArrayList<>();
    private LFScalePresenter presenter;

    @After
    public void tearDown() {
        DeviceTab.signedOut();
    }

    @Before
    public void setUp() {
        RouterTest.restartRouter(RuntimeEnvironment.getApplication());
        DeviceTab.signedIn(RuntimeEnvironment.getApplication(), 1, 1, 178, "1985-03-02");
        // The lambda is the view's only callback; each save appends to saved.
        presenter = new LFScalePresenter(() -> saved.add("saved"));
    }

    @Test
    public void withAutomaticArchiveOffAWeighingWaitsToBeClaimed() {
        // A history near 80 kg, so the coming 80.3 kg weighing is close to user 1's own and would
        // match them; it waits only because archiving is off.
        LFScaleManagerTest.weighed(1, 80, 20, 450);
        WifiScaleSetting setting = presenter.wifiScaleSettingStatue();
        setting.setAutomaticArchive(false);
        presenter.saveLFScaleStatue(setting);
        assertEquals(1, saved.size());
        // A second presenter with no view reads archiving as off, showing the setting was stored
        // beyond the first presenter.
        assertFalse(new LFScalePresenter(null).wifiScaleSettingStatue().isAutomaticArchive());

        LFScaleManager.getInstance().accessWeight(1, LFScaleManagerTest.weighing(80.3, 455));
        // Only the two history rows: the weighing was not archived.
        assertEquals(2, DataSupport.count(TB_Weight.class));
        TB_Lf_rawWeight waiting = LFScaleManager.getInstance().getUnAccessWeightData(1).get(0);

        // The waiting row is named by its time, cast to int, and claimed for uid 1.
        LFScaleManager.getInstance().saveWeightRawTbToTb(1, 1, (int) waiting.getTime());
        assertEquals(80.3f, LFScaleManagerTest.newestWeight(1), 0f);
        // Claiming moves the row: it lands in the weight table and leaves the raw table empty.
        assertEquals(0, DataSupport.count(TB_Lf_rawWeight.class));
    }

    @Test
    public void aNewUnitBindsTheBoundScaleOnly() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The LF link is created with the application before a scale is bound or weighs.
        LFBle.getInstance(app);
        LFScaleManager.getInstance().saveLFTb(1, "LF-Scale", LFScaleManagerTest.MAC);
        List<String> macs = new ArrayList<>();
        LFBluetoothCallbackReceiver receiver = new LFBluetoothCallbackReceiver() {
            @Override
            protected void onWeightData(LFWeightData data) {
                macs.add(data.getMac());
            }
        };
        // The receiver collects the address of every weighing broadcast on the LF weight action.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter(LFBle.ACTION_LF_WEIGHT));
        try {
            presenter.setLFBleUnit(1);
            new LfScale("LF-Other", "C8:B2:1E:00:00:02").weigh(70, 500);
            new LfScale("LF-Scale", LFScaleManagerTest.MAC).weigh(80, 450);
            // Delivers the queued broadcasts before the finally block unregisters the receiver.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
            // Unbound so the next test starts with no scale linked.
            LFBle.getInstance().unBindDevice();
        }

        // Exactly one entry: the other scale's weighing was not reported and the bound scale's was
        // reported once.
        assertEquals(List.of(LFScaleManagerTest.MAC), macs);
    }
}
