package com.pelmenex.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.pelmenex.lib_common.base.ActivityLifecycleForRxLifecycle;

import org.litepal.LitePal;

/**
 * The app's Application: sets up what the modules need before the first screen.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The modules' entities live in the database that assets/litepal.xml names.
        LitePal.initialize(this);
        // Feeds every BaseActivity its lifecycle subject and sets up its toolbar.
        registerActivityLifecycleCallbacks(new ActivityLifecycleForRxLifecycle());
    }
}
