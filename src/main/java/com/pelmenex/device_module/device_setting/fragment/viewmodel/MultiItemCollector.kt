/*
 * Maps the supported settings list into the settings screen's adapter items and records each
 * item's index in itemPosition, which setDeviceSettingInfoList reads later. It scans the setting
 * types once to set four flags. It then adds the items in a fixed order: an optional dial, then
 * the shortcut item, then the model item. Finally it emits the list downstream.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutInfo

import kotlinx.coroutines.flow.FlowCollector

class MultiItemCollector constructor(private val collector: FlowCollector<MutableList<MultiItemEntity>>,private val viewModel: MultiItemFlow):FlowCollector<List<DeviceSettingsDownCode.DataBean.SettingBean>>{
    override suspend fun emit(value: List<DeviceSettingsDownCode.DataBean.SettingBean>) {
        // dial stays 0, so when a dial item exists it is always the first item.
        var dial = 0
        var hasDial = false
        var hasShortcut = false
        var singleSport = false
        var multiSport = false
        // The supported setting types decide which items are shown
        for (mSettingBean in value) {
            when (mSettingBean.type) {
                44 -> {
                    hasDial = true
                }
                17 -> {
                    singleSport = true
                }
                36 -> {
                    multiSport = true
                }
                18 -> {
                    hasShortcut = true
                }
            }
        }
        // index counts the items added so far. Example: with type 44 present the positions are 0,
        // 1, 2; without it they are -1, 0, 1.
        var index = 0
        val list = mutableListOf<MultiItemEntity>()
        if (hasDial) {
            list.add(DeviceSettingDialInfo())
            viewModel.viewModel.itemPosition[0] = dial
            index++
        } else {
            viewModel.viewModel.itemPosition[0] = -1
        }
        // The shortcut item is always added; the three flags only choose what its shortcut list
        // contains.
        list.add(DeviceSettingShortcutInfo(viewModel.viewModel.shortcutRepository.getShortcutList(hasShortcut, singleSport, multiSport).toMutableList()))
        viewModel.viewModel.itemPosition[1] = index
        index++
        list.add(DeviceSettingModelInfo())
        viewModel.viewModel.itemPosition[2] = index
        collector.emit(list)
    }

}
