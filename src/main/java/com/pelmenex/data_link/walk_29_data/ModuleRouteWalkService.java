/*
 * Passes step queries on to whichever IWalkService implementation ARouter finds, through one
 * shared instance that is created up front.
 */
package com.pelmenex.data_link.walk_29_data;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the step records. */
public class ModuleRouteWalkService {

    private static final ModuleRouteWalkService instance = new ModuleRouteWalkService();

    public static ModuleRouteWalkService getInstance() {
        return instance;
    }

    /**
     * The provider is looked up again on each call rather than kept.
     */
    public V3_walk getWalk(long uid, String date, String device) {
        return ARouter.getInstance().navigation(IWalkService.class).getWalk(uid, date, device);
    }
}
