package com.pelmenex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.my_module.SkgLoginActivity;
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity;
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2;
import com.pelmenex.my_module.useractivity.LoginActivityV2;
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2;

/** The app's launcher: opens the screen that the stored login status leads to, and goes. */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, firstScreen(this)));
        // Finished at once, so Back from the first screen does not return here.
        finish();
    }

    /**
     * Where the login status sends the user: 0 (logged out) the login screen, 1 (registered) the
     * profile, 4 (profile done) the blood-pressure baseline, 2 (baseline set) the goals, 3 the main
     * screen.
     */
    static Class<? extends Activity> firstScreen(Context context) {
        // The case order differs from the flow order: status 4 comes between 1 and 2.
        switch (GlobalUserDataFetcher.getLoginStatus(context)) {
            case 1:
                return ProfileCategoryActivityV2.class;
            case 4:
                return BpGlobalSettingActivity.class;
            case 2:
                return GoalSettingActivityV2.class;
            case 3:
                return MainActivity.class;
            // Status 0 and any value not listed go to login. Which login screen appears depends on
            // AppConfigUtil.isHealthy().
            default:
                return AppConfigUtil.isHealthy() ? SkgLoginActivity.class : LoginActivityV2.class;
        }
    }
}
