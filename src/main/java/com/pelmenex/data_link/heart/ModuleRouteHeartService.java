/*
 * Passes heart-rate requests from other modules to the IHeartService provider that ARouter finds;
 * the singleton keeps no state of its own.
 */
package com.pelmenex.data_link.heart;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the heart-rate records. */
public class ModuleRouteHeartService {

    private static final ModuleRouteHeartService instance = new ModuleRouteHeartService();

    public static ModuleRouteHeartService getInstance() {
        return instance;
    }

    /**
     * The answer comes back in heartShowData itself: the provider fills its lists and may change
     * data_from, so read the same object after the call.
     */
    public void getHeartByTime(HeartShowData heartShowData) {
        ARouter.getInstance().navigation(IHeartService.class).getHeartByTime(heartShowData);
    }

    public HeartData getHeartDataByTime(long uid, String dataFrom, long startMs, long endMs, int age) {
        return ARouter.getInstance().navigation(IHeartService.class).getHeartDataByTime(uid, dataFrom, startMs, endMs, age);
    }
}
