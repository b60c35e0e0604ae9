/*
 * Drives the app's first-run screens under Robolectric against a LocalServer. The first test signs
 * up, fills the profile, sets a blood-pressure baseline and goals, then opens the Me tab. After
 * each step it checks the login status the app reaches and what the server stored. The second test
 * uses the local account, whose data stays in the phone's LitePal tables and never reaches the
 * server. It then checks that using it again after a logout returns the same uid. Screens helpers
 * assert which activity starts next and build it.
 */
package com.pelmenex.my_module;

import static com.pelmenex.my_module.Screens.next;
import static com.pelmenex.my_module.Screens.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;
import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.data.HealthGoalEntity;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.fragment.MainPersonalFragment;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.SignUpActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test points NetConfig at the URL LocalServer.start returns and restarts the router
        // with this application.
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(app);
    }

    @Test
    public void signUpFillTheProfileSetBaselineAndGoalsReachTheMainScreen() throws Exception {
        LoginActivityV2 login = Screens.loginScreen();
        // The sign-up link must start SignUpActivityV2, which next asserts.
        login.findViewById(R.id.tv_sign_up).performClick();
        SignUpActivityV2 signUp = next(SignUpActivityV2.class);
        // Screens.type clears each field and enters the text one character at a time.
        Screens.type(signUp.findViewById(R.id.edt_email), "ann@example.org");
        Screens.type(signUp.findViewById(R.id.edt_password), "secret1");
        signUp.findViewById(R.id.iv_register).performClick();
        // Registering is done once the login status reaches 1.
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 1);
        long uid = GlobalUserDataFetcher.getCurrentUid(app);
        // The app's current uid is the one the server gave this account.
        assertEquals(uid, LocalServer.account().account("ann@example.org").uid);
        // The server's stored password does not contain the plain text.
        assertFalse(LocalServer.account().account("ann@example.org").storedPassword().contains("secret1"));

        ProfileCategoryActivityV2 profile = next(ProfileCategoryActivityV2.class);
        profile.findViewById(com.pelmenex.lib_common.R.id.cb_male).performClick();
        // Born 33 years ago: the birthday dialog's year wheel turned to it.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 33;
        profile.findViewById(R.id.tv_birthday).performClick();
        WheelView years = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_year);
        // The year wheel's index counts from 1900, so year − 1900 selects the chosen year.
        years.setCurrentItem(year - 1900);
        // A tap's down and up events are sent to the wheel after its item is set.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowDialog.getLatestDialog().dismiss();
        // Lets the work queued by the dialog's dismissal run before the label is read.
        WatchLink.idle();
        // The birthday label starts with the chosen year and a dot.
        assertTrue(((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString().startsWith(year + "."));
        profile.findViewById(R.id.lottie_save).performClick();
        // Saving the profile moves the login status to 4.
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 4);
        JsonObject stored = LocalServer.account().profile(uid);
        // No height was entered, so 170 is what the profile screen saves unchanged.
        assertEquals(170, stored.get("height").getAsInt());
        // Saving the profile also stores exactly one weight record.
        assertEquals(1, LocalServer.account().weights(uid).size());

        BpGlobalSettingActivity bp = next(BpGlobalSettingActivity.class);
        bp.findViewById(R.id.button).performClick();
        // Confirming the baseline moves the login status to 2.
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 2);
        // The baseline the wheels suggest for a man of 32 or 33.
        assertEquals(112, LocalServer.bpCalibration(uid).get("standard_sbp_1st").getAsInt());
        assertEquals(76, LocalServer.bpCalibration(uid).get("standard_dbp_1st").getAsInt());
        GoalSettingActivityV2 goals = next(GoalSettingActivityV2.class);
        goals.findViewById(R.id.lottie_save).performClick();
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
        // The goals saved unchanged include a step target of 10000.
        assertEquals(10000, LocalServer.account().goal(uid).get("target_step").getAsInt());

        MainActivity main = next(MainActivity.class);
        main.findViewById(com.pelmenex.app.R.id.tab_me).performClick();
        // The Me tab shows a MainPersonalFragment, tagged "main_tab_" plus TAB_ME.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_ME) instanceof MainPersonalFragment);
    }

    @Test
    public void theLocalAccountKeepsEverythingOnThePhoneAndComesBackWithItsUid() throws Exception {
        Screens.localUserOnMainScreen();
        long uid = GlobalUserDataFetcher.getCurrentUid(app);
        // The local account's email is AppConfigUtil.localUser.
        assertEquals(AppConfigUtil.localUser, GlobalUserDataFetcher.getEmail(app));
        // The profile and goal rows are in LitePal under the current uid.
        assertNotNull(DataSupport.where("uid=?", "" + uid).findFirst(UserInfoEntity.class));
        assertNotNull(DataSupport.where("uid=?", "" + uid).findFirst(HealthGoalEntity.class));
        // The server holds no baseline, profile or goal for this uid.
        assertNull(LocalServer.bpCalibration(uid));
        assertNull(LocalServer.account().profile(uid));
        assertNull(LocalServer.account().goal(uid));

        // Used directly again (after a logout), the local account is the same one, set up already.
        GlobalDataUpdater.setLoginStatus(app, 0);
        Screens.loginScreen().findViewById(R.id.tv_use_directly).performClick();
        // Confirms the dialog that follows the use-directly link.
        Screens.tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        next(MainActivity.class);
        // The same uid comes back, so no new local account was made.
        assertEquals(uid, GlobalUserDataFetcher.getCurrentUid(app));
    }
}
