/*
 * Initializes the repository with each emitted local setting before posting it to the local
 * setting LiveData, so the repository already holds the value when observers run.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal

import kotlinx.coroutines.flow.FlowCollector

class LocalSettingCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<DeviceSettingLocal>{
    override suspend fun emit(value: DeviceSettingLocal) {
        deviceSettingViewModel.dataRepository.initData(value)
        deviceSettingViewModel.deviceSettingLocalMutableLiveData.postValue(value)
    }
}
