package com.pelmenex.data_link.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Which build of the app this is and the fixed values that go with it. The builds differ by
 * package: the China build ("Healthy") and Zeroner Health Pro have their own packages; a build
 * outside the maker's namespace is a custom (partner) app.
 */
public class AppConfigUtil {

    /** This build's package (the Play-store id and the target of the app's own broadcasts). */
    public static final String package_name = "com.pelmenex.app";
    private static final String HEALTHY_PACKAGE = "com.pelmenex.healthy";
    private static final String ZERONER_HEALTH_PRO_PACKAGE = "com.pelmenex.zhp";

    /** The app's name as the servers know it (firmware, account and weather requests). */
    public static final String APP_TYPE = "PelmenexHealth";
    public static final String app_name = "Pelmenex Health";
    /** versionName, as in the manifest. */
    public static final String VERSION = "1.0.0";
    /** Prefixed to {@link #VERSION} in the weather requests' app version. */
    public static final String APP_NAME_FOR_WEATHER = "PelmenexHealth_";

    public static final String Privacy_Link = "https://app.vendor.example/h5/privacy/";
    public static final String Service_Link = "https://app.vendor.example/h5/service/";

    /** The e-mail of the local account ("use directly", no server account). */
    public static final String localUser = "local_user";

    /**
     * Compares the compiled-in package_name, so it tells which build this source is, not the
     * running app's package, which isHealthy(Context) checks.
     */
    public static boolean isHealthy() {
        return HEALTHY_PACKAGE.equals(package_name);
    }

    /** Whether the running app is the China build. */
    public static boolean isHealthy(Context context) {
        return HEALTHY_PACKAGE.equals(context.getPackageName());
    }

    public static boolean isZeronerHealthPro() {
        return ZERONER_HEALTH_PRO_PACKAGE.equals(package_name);
    }

    /**
     * The trailing dot matters: com.pelmenex.app, Healthy and Zeroner Health Pro all start with
     * it, so none of them counts as custom.
     */
    public static boolean isCustomApp() {
        return !package_name.startsWith("com.pelmenex.");
    }

    /** Whether the phone is set to Russian. */
    public static boolean isRussia(Context context) {
        // Checks the language only, so ru counts for any country.
        Locale locale = context.getResources().getConfiguration().locale;
        return "ru".equals(locale.getLanguage());
    }

    /** Whether an account with this e-mail has only a local uid (no e-mail, or the local account). */
    public static boolean isLocalUidFromEmail(String email) {
        // Null and empty count as local, the same as the local account.
        return TextUtils.isEmpty(email) || localUser.equals(email);
    }

    /** The root of the app's folders on shared storage (…/Skg/skg/…). */
    public static String getBaseSdPath() {
        // This is the root of shared storage, not the app's private folder.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
