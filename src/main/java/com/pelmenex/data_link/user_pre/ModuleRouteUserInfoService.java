/*
 * Gives other modules the user's profile by asking the IUserInfoService provider that ARouter
 * finds; the singleton keeps no state.
 */
package com.pelmenex.data_link.user_pre;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the user's profile. */
public class ModuleRouteUserInfoService {

    private static final ModuleRouteUserInfoService instance = new ModuleRouteUserInfoService();

    public static ModuleRouteUserInfoService getInstance() {
        return instance;
    }

    /**
     * The Context goes to the provider unchanged.
     */
    public UserInfo getUserInfo(Context context) {
        return ARouter.getInstance().navigation(IUserInfoService.class).getUserInfo(context);
    }
}
