/*
 * Drives the app from launch through LoginActivityV2, its two dialogs, ProfileCategoryActivityV2,
 * BpGlobalSettingActivity and GoalSettingActivityV2 into MainActivity's tabs, and on to two
 * screens opened from them, by clicking the controls a user would. Each screen or dialog on the
 * way goes to Layouts.check, and its fault lines pile up in faults, so one run reports every
 * screen's problems together. Screens opened through next are kept in opened so that tearDown can
 * close them.
 */
package com.pelmenex.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.device_setting.fragment.DeviceTab;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;
import com.pelmenex.my_module.Screens;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.settingactivity.PersonCenterActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;
import com.pelmenex.sport_module.activity.ActiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the app's start by touch on a phone of 360 by 740 dp: each screen's controls and
 * texts have room, lie on the screen and are not written in their background's colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screen the last touch started; closed after the test, so that none outlives it. */
    private <T extends Activity> T next(Class<T> type) throws InterruptedException {
        ActivityController<T> controller = Screens.start(type);
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens and signs the local user out of UserConfig, whose values outlive the test. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Each screen goes through pause, stop and destroy, in the order a finishing activity
            // does.
            controller.pause().stop().destroy();
        }
        DeviceTab.signedOut();
    }

    private <T extends Activity> T check(String name, T activity) {
        faults.addAll(Layouts.check(name, activity.getWindow().getDecorView(), activity.getWindow().getAttributes()));
        return activity;
    }

    private void checkDialog(String name) {
        // This is the newest dialog shown, so checkDialog must run right after the step that opens
        // it and before another dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        faults.addAll(Layouts.check(name, dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes()));
    }

    @Test
    public void fromTheStartEachScreenOnTheWayInHasRoomForItsControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The local server's address is set before the app launches, so the app's first requests
        // already go to it.
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(app);
        AppStartTest.launch();
        LoginActivityV2 login = check("login", next(LoginActivityV2.class));
        checkDialog("login-terms");
        // Taps btn_right in the latest dialog; the next click on the login screen opens the second
        // dialog, which is checked below.
        Screens.tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        login.findViewById(com.pelmenex.my_module.R.id.tv_use_directly).performClick();
        checkDialog("login-direct");
        Screens.tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        check("profile", next(ProfileCategoryActivityV2.class))
                .findViewById(com.pelmenex.my_module.R.id.lottie_save).performClick();
        check("bp", next(BpGlobalSettingActivity.class))
                .findViewById(com.pelmenex.my_module.R.id.button).performClick();
        check("goals", next(GoalSettingActivityV2.class))
                .findViewById(com.pelmenex.my_module.R.id.lottie_save).performClick();
        // MainActivity is not checked on its own: each tab is checked after its tab button is
        // clicked, because the chosen tab decides what the window holds.
        MainActivity main = next(MainActivity.class);
        main.findViewById(R.id.tab_data).performClick();
        // Gives the data tab's pending work time to run before the tab is laid out and checked.
        WatchLink.idleFor(300);
        check("data", main).findViewById(com.pelmenex.sport_module.R.id.mainStepView).performClick();
        check("activity", next(ActiveActivity.class));
        main.findViewById(R.id.tab_device).performClick();
        check("device", main);
        main.findViewById(R.id.tab_me).performClick();
        check("me", main).findViewById(com.pelmenex.my_module.R.id.personNameTxt).performClick();
        check("person", next(PersonCenterActivityV2.class));
        // Comparing the joined faults with an empty string makes a failure print every fault, one
        // per line.
        assertEquals("", String.join("\n", faults));
    }
}
