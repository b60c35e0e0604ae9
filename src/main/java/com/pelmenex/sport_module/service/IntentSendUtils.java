package com.pelmenex.sport_module.service;

import android.content.Context;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.ui.sleep.fragment.SleepHistoryDataHanlder;

/** Background work the home screen starts. */
public class IntentSendUtils {

    /** Fetches what the server holds of the user's recent days (their sleep) into the database. */
    public static void sendDownloadAllData(Context context) {
        // The day passed is today.
        SleepHistoryDataHanlder.getDaySleeps(context, new DateUtil());
    }

    /** Sends the user's ECG recordings that the server does not keep yet. */
    public static void sendUploadEcg(Context context) {
        // No callback is given, so nothing here hears whether the upload worked.
        NetFactory.getInstance().getClient(null).uploadEcg(UserConfig.getInstance().getNewUID());
    }
}
