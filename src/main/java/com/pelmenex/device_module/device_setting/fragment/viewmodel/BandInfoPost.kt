/*
 * Builds a cold flow that, when collected, posts the given band info to the band LiveData and then
 * re-emits every value from getLocalDeviceSetting.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingBandInfo

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun DeviceSettingViewModel.initBandInfo(deviceSettingBandInfo: DeviceSettingBandInfo) = flow {
    deviceSettingBandMutableLiveData.postValue(deviceSettingBandInfo)
    emitAll(getLocalDeviceSetting())
}
