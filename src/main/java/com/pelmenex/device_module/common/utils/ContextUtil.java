package com.pelmenex.device_module.common.utils;

import android.app.Application;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.text.TextUtils;

/**
 * The device module's view of the app: the Application (set by the app at start), the signed-in
 * user's id and the bound device's name as the device module stores them in {@link PrefUtil}.
 */
public class ContextUtil {

    /**
     * Stored values are found by these key names; changing a name loses whatever was saved under
     * the old one.
     */
    public static final String KEY_USER_UID = "com.pelmenex.User_Uid";
    public static final String KEY_DEVICE_NAME = "com.pelmenex.Bluetooth_Device_Name_Current_Device";
    /** The last bound device's name; unlike {@link #KEY_DEVICE_NAME} it stays after an unbind. */
    public static final String KEY_DEVICE_NAME_NO_CLEAR = "com.pelmenex.Bluetooth_Device_Name_No_Clear";

    /** The app, set by {@code MyApplication.onCreate}. */
    public static Application app;
    /** True while a firmware upgrade runs, so the link is not restarted under it. */
    public static boolean isFirmwareUp;

    private static ContextUtil instance;
    private static Ringtone ringtone;

    public Context mContext;

    private ContextUtil() {
    }

    public static synchronized ContextUtil getInstance() {
        if (instance == null) {
            instance = new ContextUtil();
        }
        // mContext is reset on every call, so it follows app even when app is set after the first
        // call; it is null while app is null.
        instance.mContext = app;
        return instance;
    }

    /** The user id the device module keeps. */
    public static long getLUID() {
        // Returns 0 when no user id was ever saved. Like every read here, it needs app to be set
        // first.
        return PrefUtil.getLong(app, KEY_USER_UID);
    }

    /** {@link #getLUID()} as text. */
    public static String getUID() {
        // Returns "0", not "", when no user id is saved.
        return String.valueOf(getLUID());
    }

    /** The bound device's name, "" when none is bound. */
    public static String getDeviceNameCurr() {
        return PrefUtil.getString(app, KEY_DEVICE_NAME);
    }

    /**
     * The bound device's name, or after an unbind the last one, so records keep their data source;
     * "" when no device was ever bound.
     */
    public static String getDeviceNameNoClear() {
        String current = getDeviceNameCurr();
        if (!TextUtils.isEmpty(current)) {
            // The name is written only when it changes, so repeated reads don't trigger a save
            // each time; the copy lets the last device be known after an unbind clears
            // KEY_DEVICE_NAME.
            if (!current.equals(PrefUtil.getString(app, KEY_DEVICE_NAME_NO_CLEAR))) {
                PrefUtil.save(app, KEY_DEVICE_NAME_NO_CLEAR, current);
            }
            return current;
        }
        return PrefUtil.getString(app, KEY_DEVICE_NAME_NO_CLEAR);
    }

    /** The device whose records the screens show: the bound one, or the last one bound. */
    public static String getCacheDevice() {
        return getDeviceNameNoClear();
    }

    /** Rings the phone (the watch's "find my phone"). */
    public static synchronized void startSong() {
        // A ringtone that is already playing is left alone, so a repeated request does not start a
        // second one.
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        ringtone = RingtoneManager.getRingtone(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // getRingtone returns null when no ringtone can be played.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
