/*
 * Wraps a list of dial entries as a single row in a multi-type list, and that row always reports
 * item type 0.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeviceSettingDialInfo (
    val list:MutableList<DeviceSettingDialDataInfo> = mutableListOf()
): MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
