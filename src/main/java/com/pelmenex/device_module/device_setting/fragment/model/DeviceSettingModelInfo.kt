/*
 * Groups settings rows into a single row in a multi-type list that reports item type 2, unlike the
 * dial group's type 0.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeviceSettingModelInfo (
    var deviceSettingModelDataInfoList: MutableList<DeviceSettingModelDataInfo> = mutableListOf()
): MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
