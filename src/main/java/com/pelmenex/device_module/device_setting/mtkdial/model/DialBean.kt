/*
 * Wraps a list of dial entries with a message and return code.
 */
package com.pelmenex.device_module.device_setting.mtkdial.model

data class DialBean(
    val `data`: List<Data>,
    val message: String,
    val retCode: Int
) {
}
