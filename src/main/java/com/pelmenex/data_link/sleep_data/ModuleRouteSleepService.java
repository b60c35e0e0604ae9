/*
 * Hands a sleep request to the ISleepService provider found through ARouter; the provider writes
 * the answer into the same SleepDataDay, which the caller then reads.
 */
package com.pelmenex.data_link.sleep_data;

import com.alibaba.android.arouter.launcher.ARouter;

/** The other modules' way to the sleep records. */
public class ModuleRouteSleepService {

    private static final ModuleRouteSleepService instance = new ModuleRouteSleepService();

    public static ModuleRouteSleepService getInstance() {
        return instance;
    }

    public void getDaySleep(SleepDataDay sleepDataDay) {
        ARouter.getInstance().navigation(ISleepService.class).getDaySleep(sleepDataDay);
    }
}
