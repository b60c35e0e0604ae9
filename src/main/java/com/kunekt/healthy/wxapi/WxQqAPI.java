package com.kunekt.healthy.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's link to WeChat's open SDK. */
public class WxQqAPI {

    /** The app's id at WeChat's open platform (a vendor key this build has not got). */
    public static final String WX_APP_ID = "";

    private static IWXAPI iwxapi;

    /**
     * Synchronized so that only one IWXAPI is created and registered. Using the application
     * context means no passed Activity is held here.
     */
    public static synchronized IWXAPI getIwxapi(Context context) {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
            iwxapi.registerApp(WX_APP_ID);
        }
        return iwxapi;
    }
}
