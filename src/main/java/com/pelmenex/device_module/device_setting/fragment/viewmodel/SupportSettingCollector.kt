/*
 * Stores each emitted adapter item list in multiItemMutableLiveData with setValue, without the
 * size check that setDeviceSettingInfoList makes.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.coroutines.flow.FlowCollector

class SupportSettingCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<MutableList<MultiItemEntity>>{
    override suspend fun emit(value: MutableList<MultiItemEntity>) {
        deviceSettingViewModel.multiItemMutableLiveData.value = value
    }

}
