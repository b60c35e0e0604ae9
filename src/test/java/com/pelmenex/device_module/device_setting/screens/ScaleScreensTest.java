/*
 * Drives the screens reached from the scales' settings under Robolectric: the question list, the
 * member list with its add, edit and delete editor, the update of the no-account member list, and
 * the Wi-Fi entry for the scale. setUp stores uid 5005 as the user. Some tests add a signed-in
 * profile, a bound BLE scale or members on the local server. tearDown closes the tab, unbinds the
 * BLE device and signs out so none of this reaches the next test. Screens are built from the
 * intents that earlier screens started, so a test follows the path a user's taps take.
 */
package com.pelmenex.device_module.device_setting.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelmenex.app.MainActivity;
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccountList;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManagerTest;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleSettingFragment;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.AddOrEditUserActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.QuestionActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WifiUserListActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.data.WifiScaleData;
import com.pelmenex.host.LfScale;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;
import com.pelmenex.sport_module.ui.weight.WeightShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens the scales' settings open. */
@RunWith(RobolectricTestRunner.class)
public class ScaleScreensTest {

    /**
     * The simulated scale's Bluetooth address; the same value is saved as the bound scale and
     * given to the simulated LfScale.
     */
    private static final String MAC = "C8:B2:1E:00:00:71";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 5005L);
    }

    @After
    public void tearDown() {
        DeviceTab.close();
        LFBle.getInstance().unBindDevice();
        DeviceTab.signedOut();
    }

    /**
     * Lays out the screen's decor view and returns it; the member list test calls it again before
     * each lookup, since rows arrive after the screen starts.
     */
    private static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        DeviceTab.layout(root);
        return root;
    }

    @Test
    public void aQuestionsAnswerShowsWhenTapped() {
        View root = laidOut(Robolectric.buildActivity(QuestionActivity.class).setup().get());
        TextView question = DeviceTab.text(root, "Why is a weighing not mine?");
        // The answer is the ll_datas view in the same row as the question.
        View answer = ((View) question.getParent()).findViewById(R.id.ll_datas);

        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    /** The editor that the screen started last, with the name typed. */
    private static AddOrEditUserActivity editor(Activity from, String name) {
        // getNextStartedActivity removes the intent it returns, so each call builds the editor
        // from the screen's latest start.
        AddOrEditUserActivity editor = Robolectric.buildActivity(AddOrEditUserActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.user_remark)).setText(name);
        return editor;
    }

    @Test
    public void aMemberMadeInTheEditorGetsTheNearestWeighing() throws Exception {
        // The default adapter is set to enabled so the scale flow finds Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LFScaleManager.getInstance().saveLFTb(5005, "LF-Scale", MAC);
        // The user, who has weighed about 60 kg.
        DeviceTab.signedIn(app, 5005, 2, 165, "1985-01-01");
        LFScaleManagerTest.weighed(5005, 60, 30, 520);
        MainActivity main = DeviceTab.open();
        DeviceTab.page(main, LFScaleSettingFragment.class).requireView().findViewById(R.id.to_user_list).performClick();
        WifiUserListActivity users = Robolectric.buildActivity(WifiUserListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        users.findViewById(R.id.add_user_wifi_scale).performClick();
        AddOrEditUserActivity editor = editor(users, "Uncle Bob");
        editor.findViewById(R.id.wifi_scale_user_height).performClick();
        AlertDialog height = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) height.findViewById(android.R.id.custom)).getChildAt(0)).setValue(182);
        height.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.device_module_title_right).performClick();
        WatchLink.await(editor::isFinishing);
        DeviceTab.close();

        // Bob's uid is read from the phone's table and then used to look him up on the local
        // server.
        TB_WeightUser bob = DataSupport.where("name=?", "Uncle Bob").findFirst(TB_WeightUser.class);
        assertEquals("Uncle Bob", LocalServer.noAccountMember(bob.getUid()).get("name").getAsString());
        assertEquals(5005, LocalServer.noAccountMember(bob.getUid()).get("family_uid").getAsLong());
        // Bob's earlier weighings, about 80 kg.
        for (int day = 1; day <= 2; day++) {
            TB_Weight before = new TB_Weight();
            before.setUid(bob.getUid());
            // 80.2 kg one day back and 80.4 kg two days back, far from the user's 60 kg.
            before.setWeight(80 + day * 0.2f);
            // Unix seconds minus whole days, then times 1000 for milliseconds.
            before.setTimeStamp((new DateUtil().getUnixTimestamp() - day * 86400) * 1000);
            before.save();
        }
        ActivityController<WeightShowActivity> weights = Robolectric.buildActivity(WeightShowActivity.class).setup();
        // 80.3 kg lies between Bob's 80.2 and 80.4, so the weighing is expected to go to him and
        // not to the user.
        new LfScale("LF-Scale", MAC).weigh(80.3, 460);
        WatchLink.idle();

        TB_Weight newest = DataSupport.where("uid=?", String.valueOf(bob.getUid())).order("timeStamp desc").findFirst(TB_Weight.class);
        assertEquals(80.3f, newest.getWeight(), 0f);
        // Worked out for Bob's height.
        assertEquals(80.3 / (1.82 * 1.82), newest.getHtBMI(), 0.05);
        // The user's count stays at two, so the new weighing was not also stored under uid 5005.
        assertEquals(2, DataSupport.where("uid=?", "5005").count(TB_Weight.class));
        weights.destroy();
    }

    @Test
    public void aMembersRowEditsItAndDeleteRemovesItFromServerAndPhone() throws Exception {
        // Member 5101 belongs to family uid 5005, the user set in setUp.
        LocalServer.addNoAccountMember(5101, 5005, "Auntie");
        // Another account's member.
        LocalServer.addNoAccountMember(5201, 7007, "Stranger");
        WifiUserListActivity users = Robolectric.buildActivity(WifiUserListActivity.class).setup().get();
        WatchLink.await(() -> DeviceTab.text(laidOut(users), "Auntie") != null);
        assertNotNull(DeviceTab.text(laidOut(users), "Me"));
        // Stranger belongs to family 7007, so the list for user 5005 leaves it out.
        assertNull(DeviceTab.text(laidOut(users), "Stranger"));
        DeviceTab.tap(laidOut(users), "Auntie");
        // Peeking leaves the intent queued for editor() and keeps a copy of it, so the same
        // member's editor can be built again after the edit.
        Intent row = shadowOf(users).peekNextStartedActivity();
        AddOrEditUserActivity editor = editor(users, "Aunt May");
        editor.findViewById(R.id.wifi_scale_user_gender).performClick();
        // Gender item 1 is stored as gender 0, as the check below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        editor.findViewById(R.id.device_module_title_right).performClick();
        WatchLink.await(editor::isFinishing);

        assertEquals("Aunt May", LocalServer.noAccountMember(5101).get("name").getAsString());
        assertEquals(0, DataSupport.where("uid=?", "5101").findFirst(TB_WeightUser.class).getGender());

        AddOrEditUserActivity again = Robolectric.buildActivity(AddOrEditUserActivity.class, row).setup().get();
        // When built from an existing member's intent, the editor shows its delete button.
        assertEquals(View.VISIBLE, again.findViewById(R.id.delete_weight_user).getVisibility());
        again.findViewById(R.id.delete_weight_user).performClick();
        DeviceTab.confirm();
        WatchLink.await(again::isFinishing);

        assertNull(LocalServer.noAccountMember(5101));
        assertEquals(0, DataSupport.where("uid=?", "5101").count(TB_WeightUser.class));
    }

    @Test
    public void theMembersChangeOnTheMainThreadInTheCallbacksStep() throws Exception {
        // A member still held from another account; this one has none.
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 5006L);
        // One held member, 5201, from another account; with it the count is 2 before the answer.
        WifiScaleData.getInstance().setNoAccountList(new Gson().fromJson(
                "{\"retCode\":0,\"data\":[{\"uid\":5201,\"name\":\"Stranger\"}]}", FamilyNoAccountList.class));
        boolean[] answered = {false};
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object list) {
                answered[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).getNoAccountList();

        // Whenever the main thread has a step to run, the list is still the one a screen laid out.
        while (!answered[0]) {
            for (long end = System.currentTimeMillis() + 10_000; shadowOf(Looper.getMainLooper()).isIdle(); Thread.sleep(5)) {
                assertTrue(System.currentTimeMillis() < end);
            }
            assertEquals(2, WifiScaleData.getInstance().userCount());
            WatchLink.idle();
        }
        // Once the empty answer is applied, the count drops from 2 to 1.
        assertEquals(1, WifiScaleData.getInstance().userCount());
    }

    @Test
    public void theWifiForTheScaleNeedsItsPasswordAndIsKept() {
        WifiInputAcitvity screen = Robolectric.buildActivity(WifiInputAcitvity.class).setup().get();
        ((TextView) screen.findViewById(com.pelmenex.sport_module.R.id.tv_wifi_name)).setText("Home");
        // Without a password the screen shows its error and stays open.
        screen.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(com.pelmenex.sport_module.R.id.error_message).getVisibility());

        ((EditText) screen.findViewById(com.pelmenex.sport_module.R.id.cet_pwd)).setText("secret-pass");
        screen.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();

        assertTrue(screen.isFinishing());
        // Mode 0 is MODE_PRIVATE; the network name is kept in the screen's preferences under
        // KEY_SSID.
        assertEquals("Home", app.getSharedPreferences(WifiInputAcitvity.PREFS, 0).getString(WifiInputAcitvity.KEY_SSID, null));
    }
}
