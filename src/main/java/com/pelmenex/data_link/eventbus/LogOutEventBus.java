package com.pelmenex.data_link.eventbus;

import org.greenrobot.eventbus.EventBus;

/** EventBus event: the user logged out. */
public class LogOutEventBus {

    public static void userLogOut() {
        // Each call posts a fresh event that carries no data.
        EventBus.getDefault().post(new LogOutEventBus());
    }
}
