package com.pelmenex.data_link;

import com.alibaba.android.arouter.launcher.ARouter;

/** Screens of other modules, opened through ARouter by their paths. */
public class RouteUtils {

    /** The ECG screen (ecg module). */
    public static void startAPPEcgActivity() {
        ARouter.getInstance().build("/ecg/EcgActivity").navigation();
    }

    /** The blood-pressure reference settings of the device module, for the watch model. */
    public static void startBloodSettingActivity(String model) {
        ARouter.getInstance().build("/device/BloodOldsetActivity").withString("model", model).navigation();
    }

    /** A blood-pressure measurement on the watch of this model. */
    public static void startMeasureActivity(String model) {
        ARouter.getInstance().build("/sport/BpMeasureOnActivity").withString("model", model).navigation();
    }
}
