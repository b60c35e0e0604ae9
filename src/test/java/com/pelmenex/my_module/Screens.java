package com.pelmenex.my_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.pelmenex.app.LauncherActivity;
import com.pelmenex.app.MainActivity;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Follows the app from screen to screen as the user would under Robolectric. */
public final class Screens {

    private Screens() {
    }

    /** The screen the app started last, created and shown (its first 200 ms run). */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Server answers start the next screen on their own threads.
        WatchLink.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The next started screen must be the expected class, or the test fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the screen with the intent the app sent.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Work the screen posts when it opens runs within these 200 ms of the clock.
        WatchLink.idleFor(200);
        return controller;
    }

    /**
     * The screen object only, for callers that need no lifecycle control.
     */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        return start(type).get();
    }

    /** Types into a field as a keyboard does: deletes what it holds one key at a time, then the text. */
    public static void type(EditText field, String text) {
        // An empty field skips the deleting; each removed or added character is a separate edit.
        while (field.length() > 0) {
            field.getText().delete(field.length() - 1, field.length());
        }
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
    }

    /** Taps a button of the dialog showing last. */
    public static void tapDialog(int buttonId) {
        // A null here, when no dialog was ever shown, fails on the next line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog already dismissed fails the test rather than taking the tap.
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        WatchLink.idleFor(50);
    }

    /** The launcher, with nobody signed in: the login screen, its privacy terms agreed to. */
    public static LoginActivityV2 loginScreen() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        LoginActivityV2 login = next(LoginActivityV2.class);
        // The right-hand button agrees to the privacy terms.
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        return login;
    }

    /**
     * The way a new user takes from the launcher to the main screen without an account: the login
     * screen used directly (the local account), then the profile, the blood-pressure baseline and
     * the goals, each as suggested.
     */
    public static ActivityController<MainActivity> localUserOnMainScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        loginScreen().findViewById(R.id.tv_use_directly).performClick();
        // The right-hand button confirms the local account.
        tapDialog(com.pelmenex.lib_common.R.id.btn_right);
        next(ProfileCategoryActivityV2.class).findViewById(R.id.lottie_save).performClick();
        next(BpGlobalSettingActivity.class).findViewById(R.id.button).performClick();
        next(GoalSettingActivityV2.class).findViewById(R.id.lottie_save).performClick();
        // The goal save finishes off the main thread; the main screen is only expected once the
        // status reaches 3.
        WatchLink.await(() -> GlobalUserDataFetcher.getLoginStatus(app) == 3);
        ActivityController<MainActivity> main = start(MainActivity.class);
        // The "me" tab is opened and the queue run, so callers find its fragment in place.
        main.get().findViewById(com.pelmenex.app.R.id.tab_me).performClick();
        WatchLink.idle();
        return main;
    }
}
