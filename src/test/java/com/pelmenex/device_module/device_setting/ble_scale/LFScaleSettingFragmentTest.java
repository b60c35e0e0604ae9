package com.pelmenex.device_module.device_setting.ble_scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.fragment.DeviceTabFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.host.LfScale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The device tab's page of the user's LF scale. */
@RunWith(RobolectricTestRunner.class)
public class LFScaleSettingFragmentTest {

    private static final String MAC = "C8:B2:1E:00:00:61";
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 6006L);
        // Bound as its search binds it.
        LFScaleManager.getInstance().saveLFTb(6006, "LF-Scale", MAC);
        main = DeviceTab.open();
        page = DeviceTab.page(main, LFScaleSettingFragment.class).requireView();
    }

    @After
    public void tearDown() {
        DeviceTab.close();
        LFBle.getInstance().unBindDevice();
    }

    private String message(int row) {
        return ((ItemView) page.findViewById(row)).getMessageText().toString();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void withArchivingOffAWeighingOnTheScaleShowsAndWaitsUnclaimed() {
        page.findViewById(R.id.auto_weight).performClick();
        page.findViewById(R.id.to_unit_switch).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        new LfScale("LF-Scale", MAC).weigh(66.2, 470);
        WatchLink.idle();

        assertEquals("Off", message(R.id.auto_weight));
        assertEquals("lbs", message(R.id.to_unit_switch));
        assertEquals("Connected", text(R.id.lf_scale_connect));
        assertEquals("66.2 kg", text(R.id.lf_scale_measure));
        assertEquals("1", message(R.id.to_unarchived_data_setting));
        page.findViewById(R.id.to_unarchived_data_setting).performClick();
        assertEquals(WeightDataNotBelongToActivity.class.getName(), DeviceTab.started(main));
    }

    @Test
    public void unbindingTheScaleLeavesTheTabWithTheSearch() {
        page.findViewById(R.id.wifi_scale_unbind).performClick();
        DeviceTab.confirm();

        assertNull(LFScaleManager.getInstance().getBindDevice(6006));
        assertEquals(DeviceTabFragment.PAGE_SEARCH, DeviceTab.tab(main).getCurrentPage());
        assertNotNull(DeviceTab.page(main, DeviceSearchFragment.class));
    }
}
