/*
 * A thin pass-through that reads the battery level and serial codes straight from DeviceUtils,
 * with no caching or conversion.
 */
package com.pelmenex.device_module.device_setting.fragment.repository

import com.pelmenex.device_module.device_setting.configure.DeviceUtils

class CmdRepository {
    fun getBattery(): Int {
        return DeviceUtils.getBattery()
    }

    fun getSnCode():Array<String>{
       return DeviceUtils.getDeviceSn()
    }
}
