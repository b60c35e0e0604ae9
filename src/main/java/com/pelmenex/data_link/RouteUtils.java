package com.pelmenex.data_link;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the other modules' screens through their ARouter routes. */
public class RouteUtils {

    /** The app's main screen. */
    public static void startAPPMainActivitry() {
        ARouter.getInstance().build("/app/MainActivity").navigation();
    }

    /** The app's main screen as the only screen of the task. */
    public static void startAPPMainActivitryTop() {
        ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    public static void startEcgDoctorOrderDetailActivity() {
        ARouter.getInstance().build("/ecg/EcgDoctorOrderDetailActivity").navigation();
    }

    /** The ECG screen (ecg module). */
    public static void startAPPEcgActivity() {
        ARouter.getInstance().build("/ecg/EcgActivity").navigation();
    }

    /** The blood-pressure reference setting for a watch model ("other" for a model without its own). */
    public static void startBloodSettingActivity(String model) {
        ARouter.getInstance().build("/device/BloodSettingActivity").withString("model", model).navigation();
    }

    /** A blood-pressure measurement on the watch of this model. */
    public static void startMeasureActivity(String model) {
        ARouter.getInstance().build("/sport/BpMeasureOnActivity").withString("model", model).navigation();
    }
}
