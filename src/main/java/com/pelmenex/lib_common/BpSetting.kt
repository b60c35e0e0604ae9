/*
 * Exposes the string codes of all three BpDevice entries as one shared list.
 */
package com.pelmenex.lib_common

object BpSetting {

    /**
     * 血压设备总列表
     */
    val bpDeviceList: List<String> = listOf(
        BpDevice.H1.value,
        BpDevice.HB1.value,
        BpDevice.SKG_R6.value
    )
}
