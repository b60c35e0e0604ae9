/*
 * Singleton that forwards the two ECG calls to IEcgService, looked up through ARouter on each
 * call. ecgViewSkgDataBean can return null when the day has no recording, so callers must check
 * it.
 */
package com.pelmenex.data_link.ecg;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the ECG recordings. */
public class ModuleRouterEcgService {

    private static final ModuleRouterEcgService instance = new ModuleRouterEcgService();

    public static ModuleRouterEcgService getInstance() {
        return instance;
    }

    public EcgViewSkgDataBean ecgViewSkgDataBean(long uid, String device, long zeroTime) {
        return ARouter.getInstance().navigation(IEcgService.class).ecgViewSkgDataBean(uid, device, zeroTime);
    }

    /**
     * since is in seconds, the same scale as zeroTime above.
     */
    public void braceletToView(long uid, String device, long since) {
        ARouter.getInstance().navigation(IEcgService.class).braceletToView(uid, device, since);
    }
}
