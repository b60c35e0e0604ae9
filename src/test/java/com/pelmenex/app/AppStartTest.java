/*
 * Robolectric tests of app start-up. The launcher activity is found through the package manager's
 * launch intent and started, then checked to finish and hand on to the login screen. MainActivity
 * is built directly to check that its toolbar became the action bar and got its title. A last test
 * walks login statuses 0 to 4 through LauncherActivity.firstScreen.
 */
package com.pelmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the activity that the manifest names as launcher, as the home screen would. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        // The intent gives the class only by name, so it is loaded by reflection; asSubclass
        // throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so whatever its
        // onCreate does has already run when the controller comes back.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void appStartsFromItsLauncherWithItsToolbar() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity launcher = launch().get();
        // isFinishing is true only if the launcher called finish during setup, that is, it
        // forwarded to another screen instead of staying open.
        assertTrue(launcher.isFinishing());
        // Nobody has signed in yet: the launcher hands on to the login screen.
        assertEquals(LoginActivityV2.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The lifecycle callbacks that the Application registers make the toolbar the action bar
        // and write the title into toolbar_title.
        assertNotNull(activity.getSupportActionBar());
        TextView title = activity.findViewById(com.pelmenex.lib_common.R.id.toolbar_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.pelmenex.lib_common.R.id.toolbar_back).getVisibility());
    }

    @Test
    public void launcherOpensTheStepTheLoginStatusLeadsTo() {
        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] screens = {LoginActivityV2.class, ProfileCategoryActivityV2.class, GoalSettingActivityV2.class,
                MainActivity.class, BpGlobalSettingActivity.class};
        // The status is the index into screens, so status 3 must lead to MainActivity; the loop
        // covers statuses 0 to 4, one per entry.
        for (int status = 0; status < screens.length; status++) {
            GlobalDataUpdater.setLoginStatus(app, status);
            assertEquals("status " + status, screens[status], LauncherActivity.firstScreen(app));
        }
    }
}
