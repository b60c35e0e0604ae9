/*
 * Singleton that forwards the RR-interval query to IRRIService, which it looks up through ARouter
 * on each call; an empty string back means no device has RR intervals that day.
 */
package com.pelmenex.data_link.af;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the RR-interval records. */
public class ModuleRouterRRIService {

    private static final ModuleRouterRRIService instance = new ModuleRouterRRIService();

    public static ModuleRouterRRIService getInstance() {
        return instance;
    }

    public String getRRIHasDataFrom(long uid, String date, String dataFrom) {
        return ARouter.getInstance().navigation(IRRIService.class).getRRIHasDataFrom(uid, date, dataFrom);
    }
}
