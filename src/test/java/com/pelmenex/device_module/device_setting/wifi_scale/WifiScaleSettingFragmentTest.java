/*
 * Opens the device tab with a Wi-Fi scale bound to the signed-in user and checks the scale page
 * against the simulated server: what it lists, what its rows change, and where they lead. setUp
 * saves uid 3003 as the user, stores the scale's MAC for that uid, binds the scale to 3003 on
 * LocalServer and adds member 3004 without an account. Only then does it open the tab, so the page
 * loads with all of this in place. Each test clicks the page's rows and reads back labels,
 * preferences or server state, and tearDown closes the tab.
 */
package com.pelmenex.device_module.device_setting.wifi_scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.app.MainActivity;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.QuestionActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WifiUserListActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.device_module.device_setting.wifi_scale.util.S2WifiUtils;
import com.pelmenex.host.LocalServer;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The device tab's page of the user's Wi-Fi scale: its settings on the server and its links. */
@RunWith(RobolectricTestRunner.class)
public class WifiScaleSettingFragmentTest {

    /**
     * The scale's address keys the binding, the unit and the owner on the server, and the page
     * must show it verbatim.
     */
    private static final String MAC = "C8:B2:1E:00:00:21";
    private Application app;
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 3003L);
        S2WifiUtils.saveWifiScaleMac("3003", MAC);
        LocalServer.bindScale(MAC, 3003);
        LocalServer.addNoAccountMember(3004, 3003, "Grandpa");
        main = DeviceTab.open();
        // page is the fragment's root view, and every row lookup goes through it.
        page = DeviceTab.page(main, WifiScaleSettingFragment.class).requireView();
    }

    @After
    public void tearDown() {
        DeviceTab.close();
    }

    /**
     * Returns the text on the right side of the ItemView row with the given id.
     */
    private String message(int row) {
        return ((ItemView) page.findViewById(row)).getMessageText().toString();
    }

    @Test
    public void thePageShowsTheScaleAndItsUsersAsTheServerListsThem() throws Exception {
        // The count row must equal WifiScaleData's count and that count must be at least 2, one
        // for each of the two users set up. So the check passes only once the server's list has
        // arrived.
        WatchLink.await(() -> message(R.id.to_user_list).equals(String.valueOf(WifiScaleData.getInstance().userCount()))
                && WifiScaleData.getInstance().userCount() >= 2);

        assertNotNull(DeviceTab.text(page, MAC));
        assertEquals("On", message(R.id.auto_weight));
    }

    @Test
    public void theUnitPickedGoesToTheServerAndIsKept() throws Exception {
        page.findViewById(R.id.to_unit_switch).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView units = picker.findViewById(R.id.options1);
        units.setCurrentItem(1);
        picker.findViewById(R.id.ok_dialog_option).performClick();
        // Wheel index 1 is stored on the server as unit 1 and shown as lbs, and the dialog is
        // closed after OK.
        WatchLink.await(() -> Integer.valueOf(1).equals(LocalServer.scaleUnit(MAC)));

        assertEquals("lbs", message(R.id.to_unit_switch));
        assertFalse(picker.isShowing());
    }

    @Test
    public void automaticArchivingIsSwitchedAndKept() {
        // There is no wait, so the click must flip both the label and the stored JSON under that
        // preferences key before returning.
        page.findViewById(R.id.auto_weight).performClick();

        assertEquals("Off", message(R.id.auto_weight));
        assertTrue(PrefUtil.getString(app, "com.kunekt.healthy.Wifi_Scale_Setting_Action").contains("\"automaticArchive\":false"));
    }

    @Test
    public void unbindTakesTheScaleOffTheServerAndTheTabShowsTheSearch() throws Exception {
        page.findViewById(R.id.wifi_scale_unbind).performClick();
        DeviceTab.confirm();
        // The unbind is finished when the server has no owner for the MAC and the tab holds the
        // search page. The MAC saved for 3003 is then empty, and any scale page still present is
        // hidden.
        WatchLink.await(() -> LocalServer.scaleOwner(MAC) == null && DeviceTab.page(main, DeviceSearchFragment.class) != null);

        assertEquals("", S2WifiUtils.wifiScaleMac("3003"));
        assertFalse(DeviceTab.page(main, WifiScaleSettingFragment.class) != null
                && DeviceTab.page(main, WifiScaleSettingFragment.class).isVisible());
    }

    @Test
    public void theRowsOpenTheirScreensAndConfigureWifiItsRoute() throws Exception {
        page.findViewById(R.id.to_user_list).performClick();
        // The user list and FAQ rows are checked right after the click through DeviceTab.started,
        // while the Wi-Fi row's start is awaited from the application's queue of started
        // activities.
        assertEquals(WifiUserListActivity.class.getName(), DeviceTab.started(main));
        page.findViewById(R.id.to_help_faq).performClick();
        assertEquals(QuestionActivity.class.getName(), DeviceTab.started(main));

        page.findViewById(R.id.to_config_wifi).performClick();
        Intent[] routed = new Intent[1];
        // The intent goes into a one-element array because the lambda can only capture an
        // effectively final local.
        WatchLink.await(() -> (routed[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WifiInputAcitvity.class.getName(), routed[0].getComponent().getClassName());
    }
}
