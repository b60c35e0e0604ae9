/*
 * Takes the application context from Utils.getApp(), so callers pass no Context, and asks
 * ConnectivityManager for the active network.
 */
package com.pelmenex.lib_common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/** The phone's network state. */
public class NetworkUtils {

    /** Whether the phone has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false, without a null dereference.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
