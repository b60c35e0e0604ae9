package com.pelmenex.my_module;

import android.app.Application;

/** What the my module needs of the app: the Application sets it at start. */
public class MyInitUtils {

    private static final MyInitUtils instance = new MyInitUtils();

    /**
     * Null until the Application sets it, so read it only after start-up.
     */
    public Application myApplication;

    public static MyInitUtils getInstance() {
        return instance;
    }
}
