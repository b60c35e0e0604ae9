/*
 * Robolectric tests of the device tab's LF scale page in MainActivity, with user 6006 signed in
 * and the scale already bound before the tab opens. They toggle archiving and the unit, weigh on a
 * simulated scale and read the page's status rows, claim an unarchived weighing for a family
 * member through WeightDataNotBelongToActivity, and unbind back to the search page. tearDown
 * closes the tab, unbinds the LF link and signs out, in that order.
 */
package com.pelmenex.device_module.device_setting.ble_scale;

import static org.junit.Assert.assertArrayEquals;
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
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.device_operation.search.DeviceSearchFragment;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.fragment.DeviceTabFragment;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.host.LfScale;
import com.pelmenex.host.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The device tab's page of the user's LF scale. */
@RunWith(RobolectricTestRunner.class)
public class LFScaleSettingFragmentTest {

    /**
     * The bound address; the simulated scale weighs under it so its weighings count as the user's
     * scale.
     */
    private static final String MAC = "C8:B2:1E:00:00:61";
    private MainActivity main;
    private View page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The uid is stored before the scale is bound and the tab opened.
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 6006L);
        // Bound as its search binds it.
        LFScaleManager.getInstance().saveLFTb(6006, "LF-Scale", MAC);
        // Opened after binding, so the tab shows the LF scale page rather than the search.
        main = DeviceTab.open();
        page = DeviceTab.page(main, LFScaleSettingFragment.class).requireView();
    }

    @After
    public void tearDown() {
        DeviceTab.close();
        LFBle.getInstance().unBindDevice();
        DeviceTab.signedOut();
    }

    /**
     * Reads the message side of one of the page's ItemView rows.
     */
    private String message(int row) {
        return ((ItemView) page.findViewById(row)).getMessageText().toString();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void withArchivingOffAWeighingOnTheScaleShowsAndWaitsUnclaimed() {
        // Archiving off, then the unit dialog's second item, which the assertions show as "lbs".
        page.findViewById(R.id.auto_weight).performClick();
        page.findViewById(R.id.to_unit_switch).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        new LfScale("LF-Scale", MAC).weigh(66.2, 470);
        WatchLink.idle();

        assertEquals("Off", message(R.id.auto_weight));
        assertEquals("lbs", message(R.id.to_unit_switch));
        assertEquals("Connected", text(R.id.lf_scale_connect));
        // The measured value is still shown in kg after the unit changed to lbs.
        assertEquals("66.2 kg", text(R.id.lf_scale_measure));
        // One weighing waits unclaimed because archiving is off.
        assertEquals("1", message(R.id.to_unarchived_data_setting));
        page.findViewById(R.id.to_unarchived_data_setting).performClick();
        // The unclaimed row opens the screen that lists weighings not yet assigned.
        assertEquals(WeightDataNotBelongToActivity.class.getName(), DeviceTab.started(main));
    }

    @Test
    public void theUsersOwnWeighingIsArchivedForThemBesideAMember() {
        // The user's profile, as the onboarding saved it, and the user's weighings of about 80 kg.
        DeviceTab.signedIn(RuntimeEnvironment.getApplication(), 6006, 1, 180, "1980-01-01");
        // User history of 80.1 and 80.3 kg, and the member's 58.2 and 58.4 kg, so 80.4 kg is
        // nearest the user.
        LFScaleManagerTest.weighed(6006, 79.9, 22, 450);
        LFScaleManagerTest.member(6101, 0, 160, "1990-01-01", 58, 30, 520);
        new LfScale("LF-Scale", MAC).weigh(80.4, 450);
        WatchLink.idle();

        // The newest of the user's rows is the one just weighed.
        TB_Weight newest = DataSupport.where("uid=?", "6006").order("timeStamp desc").findFirst(TB_Weight.class);
        assertEquals(80.4f, newest.getWeight(), 0f);
        // Worked out for the profile's height.
        assertEquals(80.4 / (1.8 * 1.8), newest.getHtBMI(), 0.05);
        // The weighing was archived directly, so nothing waits.
        assertEquals("0", message(R.id.to_unarchived_data_setting));
    }

    @Test
    public void anUnclaimedWeighingGoesToTheScaleUserPicked() throws Exception {
        // A new user and a member of the user's account, neither with weighings yet.
        DeviceTab.signedIn(RuntimeEnvironment.getApplication(), 6006, 1, 180, "1980-01-01");
        // The member exists on the server under account 6006 and, with height and birthday, in the
        // local user table; neither has weighings, so the weighing matches no one.
        LocalServer.addNoAccountMember(6102, 6006, "Auntie");
        TB_WeightUser auntie = new TB_WeightUser();
        auntie.setUid(6102);
        auntie.setHeight(158);
        auntie.setBirthday("1960-02-01");
        auntie.save();
        new LfScale("LF-Scale", MAC).weigh(63.4, 480);
        WatchLink.idle();
        // With nobody to match, the weighing waits unclaimed.
        assertEquals("1", message(R.id.to_unarchived_data_setting));
        page.findViewById(R.id.to_unarchived_data_setting).performClick();
        // Built from the intent the page started, as the system would open it.
        View list = Robolectric.buildActivity(WeightDataNotBelongToActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        // The member list must have loaded before tapping, and the list must be laid out before a
        // tap can find the row's text.
        DeviceTab.awaitMember(6102);
        DeviceTab.layout(list);

        DeviceTab.tap(list, "63.4kg");
        // The choices are the user first and the member second, so item 1 picks the member.
        assertArrayEquals(new CharSequence[]{"Me", "Auntie"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertEquals(63.4f, LFScaleManagerTest.newestWeight(6102), 0f);
        // Nothing reaches the user's own rows, and the emptied list shows its no-data view.
        assertEquals(0, DataSupport.where("uid=?", "6006").count(TB_Weight.class));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_weight_data).getVisibility());
    }

    @Test
    public void unbindingTheScaleLeavesTheTabWithTheSearch() {
        page.findViewById(R.id.wifi_scale_unbind).performClick();
        // Unbinding only happens once the confirmation is accepted.
        DeviceTab.confirm();

        assertNull(LFScaleManager.getInstance().getBindDevice(6006));
        // With no scale bound, the tab switches to the search page.
        assertEquals(DeviceTabFragment.PAGE_SEARCH, DeviceTab.tab(main).getCurrentPage());
        assertNotNull(DeviceTab.page(main, DeviceSearchFragment.class));
    }
}
