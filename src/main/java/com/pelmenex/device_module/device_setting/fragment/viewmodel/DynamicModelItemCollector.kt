/*
 * Writes each emitted model item, which may be null, into the view model's item LiveData with
 * setValue, so collection must run on the main thread.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo

import kotlinx.coroutines.flow.FlowCollector

class DynamicModelItemCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<DeviceSettingModelDataInfo?>{
    override suspend fun emit(value: DeviceSettingModelDataInfo?) {
        deviceSettingViewModel.deviceSettingModelDataItemMutableLiveData.value=value
    }

}
