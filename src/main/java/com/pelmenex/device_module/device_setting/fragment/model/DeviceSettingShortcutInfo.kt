/*
 * Wraps a list of shortcut tiles as one multi-type adapter item, whose view type is always 1.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeviceSettingShortcutInfo(var shortcutDataInfo: MutableList<DeviceSettingShortcutDataInfo> = mutableListOf()) : MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
