/*
 * Mutable firmware update state with defaults: content, cancel switch, error code, success and CTP
 * flags, and a URL.
 */
package com.pelmenex.device_module.device_setting.fragment.model

data class FirmwareInfo(
    var content: String="",
    var cancelSwitch: Int =0,
    var errorCode: Int = 0,
    var isSuccess: Boolean = false,
    var isCtpUpdate: Boolean = false,
    var url: String = ""
)
