/*
 * Decides whether a new item list replaces the one in multiItemMutableLiveData, then passes on
 * everything from getBandInfo. A null or empty current list, or a different size, always replaces
 * it; at the same size the list is posted only when the shortcut item grew past three entries.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutInfo

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun DeviceSettingViewModel.setDeviceSettingInfoList(list: MutableList<MultiItemEntity>) = flow {
    if (multiItemMutableLiveData.value != null && multiItemMutableLiveData.value!!.isNotEmpty() && multiItemMutableLiveData.value!!.size == list.size) {
        // Same item count: only refresh when the shortcut list grew beyond three entries
        if (itemPosition[1] != -1 && list.size > itemPosition[1]) {
            // Both casts assume that MultiItemCollector built the list, so this index holds a
            // DeviceSettingShortcutInfo.
            val deviceSettingShortcutInfoNew = list[itemPosition[1]] as DeviceSettingShortcutInfo
            val deviceSettingShortcutInfoOld = multiItemMutableLiveData.value!![itemPosition[1]] as DeviceSettingShortcutInfo
            if (deviceSettingShortcutInfoOld.shortcutDataInfo.size == 3) {
                if (deviceSettingShortcutInfoNew.shortcutDataInfo.size > 3) {
                    multiItemMutableLiveData.postValue(list)
                }
            }
        }
    } else {
        multiItemMutableLiveData.postValue(list)
    }
    emitAll(getBandInfo())
}
