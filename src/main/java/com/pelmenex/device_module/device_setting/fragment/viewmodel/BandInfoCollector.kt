/*
 * Copies each band info value that a flow emits into the view model's band LiveData, so observers
 * of that LiveData see every emission.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingBandInfo

import kotlinx.coroutines.flow.FlowCollector

class BandInfoCollector constructor(private val deviceSettingViewModel: DeviceSettingViewModel):FlowCollector<DeviceSettingBandInfo>{
    override suspend fun emit(value: DeviceSettingBandInfo) {
        // setValue is synchronous and must be called on the main thread.
        deviceSettingViewModel.deviceSettingBandMutableLiveData.value=value
    }

}
