/*
 * Reads the stored device settings from DeviceSettingsBiz, parses their setting JSON into
 * SettingBean objects and emits that list to the given collector.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectDeviceSettings(emitMethods: FlowCollector<List<DeviceSettingsDownCode.DataBean.SettingBean>>) {
    DeviceSettingsBiz.getInstance().queryDevSettings()?.let {
        emitMethods.emit(JsonUtils.getListJson(it.setting, DeviceSettingsDownCode.DataBean.SettingBean::class.java))
    } ?: kotlin.run {
        emitMethods.emit(emptyList())
    }
}
