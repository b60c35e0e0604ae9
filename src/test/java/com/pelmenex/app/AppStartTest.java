package com.pelmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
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
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void appStartsFromItsLauncherWithItsToolbar() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity activity = launch().get();

        assertTrue(activity instanceof MainActivity);
        assertEquals(Lifecycle.State.RESUMED, ((MainActivity) activity).getLifecycle().getCurrentState());
        // The lifecycle callbacks that the Application registers make the toolbar the action bar
        // and write the title into toolbar_title.
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        TextView title = activity.findViewById(com.pelmenex.lib_common.R.id.toolbar_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.pelmenex.lib_common.R.id.toolbar_back).getVisibility());
    }
}
