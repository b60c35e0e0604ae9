/*
 * One background set: device, image URL list, version bounds, name and protocol.
 */
package com.pelmenex.device_module.device_setting.newdial.model

data class DataAiBg(
    val device: String,
    val imgUrls: List<String>,
    val maxVersion: String,
    val minVersion: String,
    val name: String,
    val protocol: Int
)
