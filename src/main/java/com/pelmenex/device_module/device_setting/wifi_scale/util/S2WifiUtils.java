package com.pelmenex.device_module.device_setting.wifi_scale.util;

import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

/** The Wi-Fi scale bound to a user: its MAC address, kept per user. */
public class S2WifiUtils {

    /**
     * The user's id is appended to the key, so each user keeps a scale of their own. For uid 42
     * the key ends in "Mac_42".
     */
    private static final String KEY_MAC = "com.pelmenex.Wifi_Scale_Mac_";

    /** The MAC of the user's Wi-Fi scale; "" when none is bound. */
    public static String wifiScaleMac(String uid) {
        return PrefUtil.getString(ContextUtil.app, KEY_MAC + uid);
    }

    /** Binds the scale to the user (null unbinds it). */
    public static void saveWifiScaleMac(String uid, String mac) {
        PrefUtil.save(ContextUtil.app, KEY_MAC + uid, mac);
    }
}
