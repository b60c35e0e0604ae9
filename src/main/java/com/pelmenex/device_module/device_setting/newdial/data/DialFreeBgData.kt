/*
 * Background choice for free dial editing, with an edit flag and an error flag.
 */
package com.pelmenex.device_module.device_setting.newdial.data

/**
 *
 * des自由表盘编辑的背景数据
 * @package name：com.pelmenex.device_module.device_setting.newdial.data
 */
data class DialFreeBgData(var canEdit: Boolean, var chooseData: DialChooseData) {
    var hasError: Boolean = false
}
