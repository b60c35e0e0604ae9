/*
 * Builds the list of shortcut tiles for the device settings screen from three feature flags. Each
 * tile pairs an icon drawable, a localized label and the activity class to launch. Each call
 * returns a new list that the caller can change.
 */
package com.pelmenex.device_module.device_setting.fragment.repository

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.device_add_sport.activity.AddSupportSportsActivity
import com.pelmenex.device_module.device_alarm_schedule.activity.AlarmScheduleActivity
import com.pelmenex.device_module.device_camera.activity.CameraXActivity
import com.pelmenex.device_module.device_guide.DeviceUseGuideActivity
import com.pelmenex.device_module.device_long_sit.activity.LongSeatActivity
import com.pelmenex.device_module.device_message_push.activity.MsgPushActivity
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutDataInfo

class ShortcutRepository {
    /**
     * Order is fixed: alarm, smart reminder, sedentary reminder, then the remote camera, device
     * guide and add sport when enabled. With all flags false the list has three entries.
     */
    fun getShortcutList(
        isSupportSmartPhoto: Boolean,
        isSupportAddSport: Boolean,
        isSupportDeviceGuide: Boolean = false
    ): MutableList<DeviceSettingShortcutDataInfo> {
        // A fresh list is made on each call, so callers may add or remove entries without
        // affecting later results.
        var shortcutDataInfoList = mutableListOf<DeviceSettingShortcutDataInfo>()
        // Icons come from the application context through Utils.getApp(). getDrawable returns null
        // when a resource cannot be resolved, which is why these values are nullable.
        val clock: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_alarm_icon)
        val smartRemind: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_remind_icon)
        val notDistribute: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_sat_icon)
        val takePhoto: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_camera_icon)
        val addSport: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_add_sport_icon)
        val deviceGuide: Drawable? =
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.shortcut_guide_icon)

        // All six entries are built before any flag is checked. A null icon at any `!!` below
        // therefore throws NullPointerException, even for a feature that is turned off.
        val alarmSettingInfo = DeviceSettingShortcutDataInfo(
            clock!!,
            getResourceString(R.string.device_module_setting_alarm_schedule),
            AlarmScheduleActivity::class.java
        )
        val smartRemindInfo = DeviceSettingShortcutDataInfo(
            smartRemind!!,
            getResourceString(R.string.device_module_setting_smart_reminder),
            MsgPushActivity::class.java
        )
        val notDistributeSttInfo = DeviceSettingShortcutDataInfo(
            notDistribute!!,
            getResourceString(R.string.device_module_setting_sedentary_reminder),
            LongSeatActivity::class.java
        )
        val addSportInfo = DeviceSettingShortcutDataInfo(
            addSport!!,
            getResourceString(R.string.device_module_setting_add_sport),
            AddSupportSportsActivity::class.java
        )
        val takePhotoInfo = DeviceSettingShortcutDataInfo(
            takePhoto!!,
            getResourceString(R.string.device_module_setting_smart_take_pic),
            CameraXActivity::class.java
        )
        // There is no `!!` here: a missing guide icon falls back to the camera icon, which the
        // `!!` above has already proved non-null.
        val deviceGuideInfo = DeviceSettingShortcutDataInfo(
            deviceGuide ?: takePhoto,
            getResourceString(R.string.device_module_setting_shortcut_guide),
            DeviceUseGuideActivity::class.java
        )

        shortcutDataInfoList.add(alarmSettingInfo)
        shortcutDataInfoList.add(smartRemindInfo)
        shortcutDataInfoList.add(notDistributeSttInfo)
        // Example: with smart photo and add sport true and the guide flag left at its default of
        // false, the list has five entries and ends with camera, then add sport.
        if (isSupportSmartPhoto)
            shortcutDataInfoList.add(takePhotoInfo)

        if (isSupportDeviceGuide)
            shortcutDataInfoList.add(deviceGuideInfo)
        if (isSupportAddSport)
            shortcutDataInfoList.add(addSportInfo)

        return shortcutDataInfoList
    }

    /**
     * Labels are read from the context stored in ContextUtil, not from the Utils.getApp() context
     * used for the icons.
     */
    private fun getResourceString(resId: Int): String {
        return ContextUtil.getInstance().mContext.getString(resId)
    }
}
