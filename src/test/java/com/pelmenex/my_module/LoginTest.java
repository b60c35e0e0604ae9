/*
 * Runs my_module's account flows end to end under Robolectric against a local server. They cover
 * login with wrong and right passwords, a nickname edit, the privacy link, profile setup, password
 * recovery and change, logout, sign-in from the me tab and the login log upload. setUp points
 * NetConfig at LocalServer and restarts the router. It then makes an account with a unique e-mail
 * and pushes a profile and goals through the app's own retrofit service, so a login pulls them
 * down. Tests wait on GlobalUserDataFetcher's login status: 0 after a refusal or logout, 1 before
 * the profile screen, 3 before MainActivity.
 */
package com.pelmenex.my_module;

import static com.pelmenex.my_module.Screens.next;
import static com.pelmenex.my_module.Screens.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.pelmenex.app.LauncherActivity;
import com.pelmenex.app.MainActivity;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.data.HealthGoalEntity;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.my_module.data.UserLogin;
import com.pelmenex.my_module.healthy.activity.PhoneOrEmailActivity;
import com.pelmenex.my_module.model.response.Goal;
import com.pelmenex.my_module.model.response.UserInfo;
import com.pelmenex.my_module.network.MyRetrofitClient;
import com.pelmenex.my_module.network.UserService;
import com.pelmenex.my_module.settingactivity.AppSettingActivityV2;
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity;
import com.pelmenex.my_module.settingactivity.EditNicknameActivityV2;
import com.pelmenex.my_module.settingactivity.PersonCenterActivityV2;
import com.pelmenex.my_module.useractivity.ChangePwdActivityV2;
import com.pelmenex.my_module.useractivity.GetbackPwdActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;
import com.pelmenex.my_module.widget.TitleBar;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The Robolectric application that the status and uid reads take as context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String email;
    private long uid;
    /**
     * Set only by the forgotten-password test, so tearDown can destroy it.
     */
    private ActivityController<GetbackPwdActivityV2> getBack;

    /** Bob's account, made on another phone, with his profile and goals on the server. */
    @Before
    public void setUp() {
        // Must come before the service is created below, so retrofit calls go to the local server.
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(app);
        // nanoTime keeps each e-mail unique, so accounts added in earlier tests never clash.
        email = "bob" + System.nanoTime() + "@example.org";
        uid = LocalServer.account().addAccount(email, "rightpass");
        UserService server = MyRetrofitClient.getAPIRetrofit().create(UserService.class);
        UserInfo profile = new UserInfo();
        profile.setUid(uid);
        profile.setNickname("Bob");
        profile.setGender(1);
        profile.setHeight(182f);
        profile.setWeight(77.5f);
        profile.setBirthday("1990-04-01");
        // blockingFirst waits for the response, so the profile is on the server before any test
        // logs in.
        server.updateUserInfoV2(profile).blockingFirst();
        Goal goal = new Goal();
        goal.setUid(uid);
        goal.setTarget_step(9000);
        goal.setTarget_weight(75f);
        goal.setTarget_calorie(400f);
        server.updateGoalV2(goal).blockingFirst();
    }

    /** The screen's countdown runs on in real time until the screen is destroyed, as the system does once it finished. */
    @After
    public void tearDown() {
        if (getBack != null) {
            // The controller is stepped through pause, stop and destroy in lifecycle order.
            getBack.pause().stop().destroy();
        }
    }

    private static void logIn(LoginActivityV2 login, String email, String password) {
        Screens.type(login.findViewById(R.id.edt_email), email);
        Screens.type(login.findViewById(R.id.edt_password), password);
        // The click starts the request and returns at once, so callers wait with WatchLink.
        login.findViewById(R.id.login_anim).performClick();
    }

    /** The login screen shows that the e-mail or password is wrong. */
    private static boolean refused(LoginActivityV2 login) {
        // Null checks let this be polled before any dialog exists.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView status = dialog == null ? null : dialog.findViewById(com.pelmenex.lib_common.R.id.tv_status);
        return dialog != null && dialog.isShowing() && status != null
                && login.getString(R.string.message_login_error).equals(status.getText().toString());
    }

    private MainActivity loggedIn() throws InterruptedException {
        logIn(Screens.loginScreen(), email, "rightpass");
        // Waits for status 3 before taking the main screen that the login started.
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
        return next(MainActivity.class);
    }

    @Test
    public void aWrongPasswordIsRefusedTheRightOneBringsTheAccountsProfileAndGoals() throws Exception {
        LoginActivityV2 login = Screens.loginScreen();
        logIn(login, email, "wrongpass");
        WatchLink.await(() -> refused(login));
        // A refused login leaves the status at 0.
        assertEquals(0, GlobalUserDataFetcher.getLoginStatus(app));
        // After waiting 2 s the login button must be enabled again for the second attempt.
        WatchLink.idleFor(2000);
        assertTrue(login.findViewById(R.id.login_anim).isEnabled());

        logIn(login, email, "rightpass");
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
        next(MainActivity.class);
        assertEquals(uid, GlobalUserDataFetcher.getCurrentUid(app));
        // The profile and goal rows are stored locally under the account's uid, matching what
        // setUp put on the server.
        UserInfoEntity profile = DataSupport.where("uid=?", "" + uid).findFirst(UserInfoEntity.class);
        assertEquals(182f, profile.getHeight(), 0f);
        assertEquals("Bob", profile.getNickname());
        assertEquals(9000, DataSupport.where("uid=?", "" + uid).findFirst(HealthGoalEntity.class).getTarget_step());
        // The other modules read the profile through UserConfig.
        assertEquals(182f, UserConfig.getInstance().getHeight(), 0f);
        // Gender 1 from setUp reads back as male.
        assertTrue(UserConfig.getInstance().isMale());
    }

    @Test
    public void aNicknameEditedOnTheProfileGoesToTheServer() throws Exception {
        MainActivity main = loggedIn();
        // tab_me is in the app module's R; the other ids come from my_module's R.
        main.findViewById(com.pelmenex.app.R.id.tab_me).performClick();
        WatchLink.idle();
        main.findViewById(R.id.personNameTxt).performClick();
        PersonCenterActivityV2 profile = next(PersonCenterActivityV2.class);
        profile.findViewById(R.id.tv_nickname).performClick();
        // The nickname screen is started for a result, so the test builds it from the recorded
        // intent and hands its result back by hand.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        EditNicknameActivityV2 nickname = Robolectric.buildActivity(EditNicknameActivityV2.class, edit).setup().get();
        Screens.type(nickname.findViewById(R.id.edt_nickname), "Robert");
        ((TitleBar) nickname.findViewById(R.id.base_title_bar)).getRightView().performClick();
        // receiveResult delivers the edited name to the profile screen; the await then polls the
        // server's stored profile for it.
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());
        WatchLink.await(() -> "Robert".equals(LocalServer.account().profile(uid).get("nickname").getAsString()));
    }

    @Test
    public void thePrivacyTermsLinkOpensThePolicy() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(LoginActivityV2.class);
        // Launching ends on the login screen with a dialog whose status text carries clickable
        // spans.
        TextView terms = ShadowDialog.getLatestDialog().findViewById(com.pelmenex.lib_common.R.id.tv_status);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // The first span must start the policy page with AppConfigUtil.Privacy_Link as its url
        // extra.
        links[0].onClick(terms);
        CustomWebViewActivity policy = next(CustomWebViewActivity.class);
        assertEquals(AppConfigUtil.Privacy_Link, policy.getIntent().getStringExtra("url"));
    }

    @Test
    public void anAccountWithoutAProfileGoesOnToTheProfile() throws Exception {
        String fresh = "carl" + System.nanoTime() + "@example.org";
        // No profile is pushed for this account, so login stops at status 1 and opens the profile
        // category screen.
        LocalServer.account().addAccount(fresh, "carlpass");
        logIn(Screens.loginScreen(), fresh, "carlpass");
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 1);
        next(ProfileCategoryActivityV2.class);
    }

    @Test
    public void aForgottenPasswordIsMailedAndLogsIn() throws Exception {
        LoginActivityV2 login = Screens.loginScreen();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // Kept in the field so tearDown can destroy it.
        getBack = Screens.start(GetbackPwdActivityV2.class);
        Screens.type(getBack.get().findViewById(R.id.edt_email), email);
        getBack.get().findViewById(R.id.iv_register).performClick();
        WatchLink.await(() -> !LocalServer.account().mails(email).isEmpty());
        List<String> mails = LocalServer.account().mails(email);
        // The new password is the last space-separated word of the first mail.
        String password = mails.get(0).substring(mails.get(0).lastIndexOf(' ') + 1);

        logIn(login, email, password);
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
    }

    @Test
    public void theSettingsChangeThePasswordAndLogOutBackToTheLoginScreen() throws Exception {
        MainActivity main = loggedIn();
        // Row 2 of the me tab opens the settings.
        MeTabTest.tapRow(main, 2);
        AppSettingActivityV2 settings = next(AppSettingActivityV2.class);

        settings.findViewById(R.id.rl_change_password).performClick();
        ChangePwdActivityV2 change = next(ChangePwdActivityV2.class);
        Screens.type(change.findViewById(R.id.edt_old_password), "rightpass");
        Screens.type(change.findViewById(R.id.edt_new_password), "newpass1");
        ((TitleBar) change.findViewById(R.id.base_title_bar)).getRightView().performClick();
        // The change screen finishing marks the new password as accepted.
        WatchLink.await(change::isFinishing);
        // Kept as "salt:hash", a PBKDF2 hash over a random salt.
        String[] stored = DataSupport.where("uid=?", "" + uid).findFirst(UserLogin.class).getHaha().split(":");
        byte[] salt = ConvertUtils.hexString2Bytes(stored[0]);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                new PBEKeySpec("newpass1".toCharArray(), salt, 10000, 256)).getEncoded();
        // The stored salt decodes from hex to 16 bytes, and the hash recomputed with 10000
        // iterations and 256 bits must match the stored hex.
        assertEquals(16, salt.length);
        assertEquals(ConvertUtils.bytes2HexString(hash), stored[1]);

        settings.findViewById(R.id.btn_logout).performClick();
        // Confirming logout sets the status to 0 at once, opens the login screen and finishes the
        // main screen.
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        assertEquals(0, GlobalUserDataFetcher.getLoginStatus(app));
        LoginActivityV2 login = next(LoginActivityV2.class);
        assertTrue(main.isFinishing());
        // A second dialog follows on the login screen and is confirmed too.
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        logIn(login, email, "rightpass");
        // The old password is now refused; after 2 s the button is ready for the new one.
        WatchLink.await(() -> refused(login));
        WatchLink.idleFor(2000);
        logIn(login, email, "newpass1");
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
    }

    @Test
    public void theLocalAccountSignsInFromTheMeTabOnTheOtherLoginScreen() throws Exception {
        MainActivity main = Screens.localUserOnMainScreen().get();
        // The uid of the local user, whose profile should be gone after the sign-in.
        long localUid = GlobalUserDataFetcher.getCurrentUid(app);
        main.findViewById(R.id.personalSignUp).performClick();
        SkgLoginActivity login = next(SkgLoginActivity.class);
        // The dialog shown over this login screen is confirmed first.
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        Screens.type(login.findViewById(R.id.email_edt), email);
        Screens.type(login.findViewById(R.id.pwd_edt), "rightpass");
        // With both fields filled the button stays disabled until the privacy image is tapped.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        login.findViewById(R.id.image_login_privacy).performClick();
        login.findViewById(R.id.login_btn).performClick();
        WatchLink.await(() -> GlobalUserDataFetcher.getCurrentUid(app) == uid);
        next(MainActivity.class);
        assertEquals(email, GlobalUserDataFetcher.getEmail(app));
        // The local account's profile went over to the account.
        assertFalse(DataSupport.isExist(UserInfoEntity.class, "uid=?", "" + localUid));

        login.findViewById(R.id.tv_sign_up).performClick();
        // Sign up opens PhoneOrEmailActivity, and its ok is tapped with the field left empty.
        next(PhoneOrEmailActivity.class).findViewById(R.id.phone_email_ok).performClick();
        // A forgotten password is sent by e-mail only.
        login.findViewById(R.id.tv_forget_pwd).performClick();
        PhoneOrEmailActivity forgot = next(PhoneOrEmailActivity.class);
        // A phone number is typed here; ok then shows the email_error text in title_toast.
        Screens.type(forgot.findViewById(R.id.phone_email_edit), "13800138000");
        forgot.findViewById(R.id.phone_email_ok).performClick();
        WatchLink.idle();
        assertEquals(forgot.getString(R.string.email_error), ((TextView) forgot.findViewById(R.id.title_toast)).getText().toString());
    }

    @Test
    public void theLoginLogGoesUpAfterALogin() throws Exception {
        // An error log left on external storage, which the app uploads after a login.
        File log = new File(Environment.getExternalStorageDirectory(), "Skg/skg/log/l_error.txt");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "a failed login\n".getBytes(StandardCharsets.UTF_8));
        // Counted beforehand, so the new upload sits at index before.
        int before = LocalServer.account().loginLogs().size();
        loggedIn();
        WatchLink.await(() -> LocalServer.account().loginLogs().size() > before);
        assertEquals("" + uid, LocalServer.account().loginLogs().get(before).params.get("uid"));
        // The log file is deleted once it has been uploaded.
        WatchLink.await(() -> !log.exists());
    }
}
