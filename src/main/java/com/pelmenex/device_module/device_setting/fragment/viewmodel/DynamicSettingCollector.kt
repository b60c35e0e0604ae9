/*
 * Writes each emitted model data list into the view model's model LiveData with setValue; unlike
 * DynamicModelCollector, it does not set isEnable.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo

import kotlinx.coroutines.flow.FlowCollector

class DynamicSettingCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<MutableList<DeviceSettingModelDataInfo>>{
    override suspend fun emit(value: MutableList<DeviceSettingModelDataInfo>) {
        deviceSettingViewModel.deviceSettingModelDataMutableLiveData.value = value
    }

}
