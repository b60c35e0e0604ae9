package com.pelmenex.data_link;

import com.alibaba.android.arouter.launcher.ARouter;

/** Starts screens of other modules by their ARouter paths. */
public class RouteUtils {

    /** The blood-pressure reference setting for a watch model ("other" for a model without its own). */
    public static void startBloodSettingActivity(String model) {
        ARouter.getInstance().build("/device/BloodSettingActivity").withString("model", model).navigation();
    }
}
