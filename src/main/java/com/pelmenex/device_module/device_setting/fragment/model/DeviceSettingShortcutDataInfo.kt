/*
 * Holds one shortcut tile: its icon, label and the activity it opens.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import android.graphics.drawable.Drawable

data class DeviceSettingShortcutDataInfo(val icon: Drawable, val name: String, val targetActivity: Class<*>)
