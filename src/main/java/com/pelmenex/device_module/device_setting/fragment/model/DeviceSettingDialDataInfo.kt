/*
 * Describes one dial image: its URL, its pixel width and height, which set the cell's aspect
 * ratio, and its shape.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import com.pelmenex.device_module.device_setting.newdial.model.Shape

data class DeviceSettingDialDataInfo(
    val url: String,
    val width: Int,
    val height: Int,
    val shape: Shape
)
