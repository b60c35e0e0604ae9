package com.pelmenex.data_link.user_pre;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reaches the my module's user profile through ARouter.
 */
public class ModuleRouteUserInfoService {

    private static ModuleRouteUserInfoService instance;

    private final IUserInfoService service;

    private ModuleRouteUserInfoService() {
        service = ARouter.getInstance().navigation(IUserInfoService.class);
    }

    public static synchronized ModuleRouteUserInfoService getInstance() {
        if (instance == null) {
            instance = new ModuleRouteUserInfoService();
        }
        return instance;
    }

    /** The signed-in user's profile; null without the service. */
    public UserInfo getUserInfo(Context context) {
        return service == null ? null : service.getUserInfo(context);
    }
}
