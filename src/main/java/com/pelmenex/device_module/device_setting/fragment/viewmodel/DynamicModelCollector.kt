/*
 * Puts each emitted model data list into the view model's model LiveData and then marks the view
 * model as enabled.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo

import kotlinx.coroutines.flow.FlowCollector

class DynamicModelCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<MutableList<DeviceSettingModelDataInfo>>{
    override suspend fun emit(value: MutableList<DeviceSettingModelDataInfo>) {
        deviceSettingViewModel.deviceSettingModelDataMutableLiveData.value = value
        // Runs after the LiveData update; DynamicSettingCollector writes the same LiveData but
        // leaves isEnable alone.
        deviceSettingViewModel.isEnable=true
    }

}
