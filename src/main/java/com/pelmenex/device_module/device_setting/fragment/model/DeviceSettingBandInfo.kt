package com.pelmenex.device_module.device_setting.fragment.model

/**
 * Holds a band's bandName, snCode, batteryValue and bandType, all defaulting to empty or zero.
 */
data class DeviceSettingBandInfo(var bandName: String = "", var snCode: String = "", var batteryValue: Int = 0, var bandType: Int = 0)
