package com.pelmenex.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.Utils;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.lib_common.base.ActivityLifecycleForRxLifecycle;

import org.litepal.LitePal;

import java.util.HashSet;

/**
 * The app's Application: sets up what the modules need before the first screen.
 */
public class MyApplication extends Application {

    /** The route tables (see com.alibaba.android.arouter.routes), ARouter's own included. */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The device module reaches the app through ContextUtil.app.
        ContextUtil.app = this;
        // The modules' entities live in the database that assets/litepal.xml names.
        LitePal.initialize(this);
        initRouter();
        // Feeds every BaseActivity its lifecycle subject and sets up its toolbar.
        registerActivityLifecycleCallbacks(new ActivityLifecycleForRxLifecycle());
    }

    /**
     * ARouter finds its route tables by scanning the APK unless its cache names them for this
     * version of the app, so the cache is written first.
     */
    private void initRouter() {
        HashSet<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + table);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
