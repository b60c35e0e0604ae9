package com.pelmenex.device_module.device_setting.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmenex.ble_module.pelmenex.bean.LFWeightData;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.sql.weight.TB_Weight;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.QuestionActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WeightDataNotBelongToActivity;
import com.pelmenex.device_module.device_setting.wifi_scale.activity.WifiUserListActivity;
import com.pelmenex.sport_module.activity.WifiInputAcitvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens the Wi-Fi scale's settings open. */
@RunWith(RobolectricTestRunner.class)
public class ScaleScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceTab.prepare(app);
        PrefUtil.save(app, ContextUtil.KEY_USER_UID, 5005L);
    }

    private static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        DeviceTab.layout(root);
        return root;
    }

    @Test
    public void aQuestionsAnswerShowsWhenTapped() {
        View root = laidOut(Robolectric.buildActivity(QuestionActivity.class).setup().get());
        TextView question = DeviceTab.text(root, "Why is a weighing not mine?");
        View answer = ((View) question.getParent()).findViewById(R.id.ll_datas);

        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    @Test
    public void anUnclaimedWeighingTappedBecomesTheUsers() {
        TB_WeightUser user = new TB_WeightUser();
        user.setUid(5005);
        user.setHeight(172);
        user.setBirthday("1980-05-01");
        user.save();
        LFWeightData weighing = new LFWeightData("C8:B2:1E:00:00:31", "LF-S", 63.4, "2026-12-01 07:30:00", 2, 480);
        LFScaleManager.getInstance().saveOneWeightToRaw(5005, weighing);
        View root = laidOut(Robolectric.buildActivity(WeightDataNotBelongToActivity.class).setup().get());

        DeviceTab.tap(root, "63.4kg");

        assertTrue(LFScaleManager.getInstance().getUnAccessWeightData(5005).isEmpty());
        TB_Weight archived = DataSupport.where("uid = ?", "5005").findFirst(TB_Weight.class);
        assertEquals(63.4, archived.getWeight(), 0.05);
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_weight_data).getVisibility());
    }

    @Test
    public void theScalesUsersComeFromTheServerAndOneAddedGoesThere() throws Exception {
        WifiUserListActivity screen = Robolectric.buildActivity(WifiUserListActivity.class).setup().get();
        screen.findViewById(R.id.add_user_wifi_scale).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = (EditText) ((android.view.ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0);
        name.setText("Auntie");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        WatchLink.await(() -> DeviceTab.text(laidOut(screen), "Auntie") != null);
        assertNotNull(DeviceTab.text(laidOut(screen), "Me"));
    }

    @Test
    public void theWifiForTheScaleNeedsItsPasswordAndIsKept() {
        WifiInputAcitvity screen = Robolectric.buildActivity(WifiInputAcitvity.class).setup().get();
        ((TextView) screen.findViewById(com.pelmenex.sport_module.R.id.tv_wifi_name)).setText("Home");
        screen.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(com.pelmenex.sport_module.R.id.error_message).getVisibility());

        ((EditText) screen.findViewById(com.pelmenex.sport_module.R.id.cet_pwd)).setText("secret-pass");
        screen.findViewById(com.pelmenex.sport_module.R.id.bt_config).performClick();

        assertTrue(screen.isFinishing());
        assertEquals("Home", app.getSharedPreferences(WifiInputAcitvity.PREFS, 0).getString(WifiInputAcitvity.KEY_SSID, null));
    }
}
