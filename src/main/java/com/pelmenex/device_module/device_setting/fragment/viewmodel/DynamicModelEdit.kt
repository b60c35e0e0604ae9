/*
 * Builds a flow that stores the given local setting in the repository and then passes on every
 * value from setDynamicSettingChanged for one item's new status.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo
import com.pelmenex.device_module.device_setting.fragment.repository.DeviceSetting

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun DeviceSettingViewModel.changeDialSwitch(
    deviceSettingLocal: DeviceSettingLocal,
    deviceSettingModelDataInfoList: MutableList<DeviceSettingModelDataInfo>,
    position: Int,
    status: DeviceSetting.DeviceSettingStatus
) = flow {
    dataRepository.setDeviceSettingLocal(deviceSettingLocal)
    // position must be a valid index into the list, or collecting throws
    // IndexOutOfBoundsException; only the item's type goes to the repository.
    emitAll(dataRepository.setDynamicSettingChanged(deviceSettingModelDataInfoList[position].type, status))
}
