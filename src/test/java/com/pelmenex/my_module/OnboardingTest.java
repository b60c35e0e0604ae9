package com.pelmenex.my_module;

import static com.pelmenex.my_module.Screens.idle;
import static com.pelmenex.my_module.Screens.next;
import static com.pelmenex.my_module.Screens.tapDialog;
import static com.pelmenex.my_module.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.pelmenex.app.LauncherActivity;
import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.databinding.ActivityBpGlobalSettingBinding;
import com.pelmenex.my_module.fragment.MainPersonalFragment;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.SignUpActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;
import com.pelmenex.my_module.widget.MyEditTextV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(app);
    }

    /** The launcher, with nobody signed in: the login screen, its privacy terms agreed to. */
    static LoginActivityV2 loginScreen() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        LoginActivityV2 login = next(LoginActivityV2.class);
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        return login;
    }

    @Test
    public void signUpFillTheProfileSetBaselineAndGoalsReachTheMainScreen() {
        LoginActivityV2 login = loginScreen();
        login.findViewById(R.id.tv_sign_up).performClick();
        SignUpActivityV2 signUp = next(SignUpActivityV2.class);
        ((MyEditTextV2) signUp.findViewById(R.id.edt_email)).setText("ann@example.org");
        ((MyEditTextV2) signUp.findViewById(R.id.edt_password)).setText("secret1");
        signUp.findViewById(R.id.iv_register).performClick();
        waitFor("the account", () -> GlobalUserDataFetcher.getLoginStatus(app) == 1);
        long uid = GlobalUserDataFetcher.getCurrentUid(app);
        assertEquals(uid, LocalServer.account().account("ann@example.org").uid);
        assertFalse(LocalServer.account().account("ann@example.org").storedPassword().contains("secret1"));

        ProfileCategoryActivityV2 profile = next(ProfileCategoryActivityV2.class);
        profile.findViewById(com.pelmenex.lib_common.R.id.cb_male).performClick();
        profile.findViewById(R.id.lottie_save).performClick();
        waitFor("the profile on the server", () -> GlobalUserDataFetcher.getLoginStatus(app) == 4);
        JsonObject stored = LocalServer.account().profile(uid);
        assertEquals(170, stored.get("height").getAsInt());
        assertEquals(1, LocalServer.account().weights(uid).size());

        BpGlobalSettingActivity bp = next(BpGlobalSettingActivity.class);
        bp.findViewById(R.id.button).performClick();
        waitFor("the goals screen", () -> GlobalUserDataFetcher.getLoginStatus(app) == 2);
        // The baseline the wheels suggest for a man of ten (the profile's first birthday).
        assertEquals(143, LocalServer.bpCalibration(uid).get("standard_sbp_1st").getAsInt());
        assertEquals(86, LocalServer.bpCalibration(uid).get("standard_dbp_1st").getAsInt());
        GoalSettingActivityV2 goals = next(GoalSettingActivityV2.class);
        goals.findViewById(R.id.lottie_save).performClick();
        waitFor("the main screen", () -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
        assertEquals(10000, LocalServer.account().goal(uid).get("target_step").getAsInt());

        MainActivity main = next(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof MainPersonalFragment);
    }
}
