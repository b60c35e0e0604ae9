/*
 * Describes one settings row: its icon, its texts, an optional target activity, visibility, sort
 * order and firmwareTag.
 */
package com.pelmenex.device_module.device_setting.fragment.model

import android.graphics.drawable.Drawable

data class DeviceSettingModelDataInfo(
    val type: Int,
    val leftIcon: Drawable? = null,
    val leftText: String? = "",
    val targetActivity: Class<*>? = null,
    var rightText: String? = "",
    val isShow: Boolean = true,
    val sort: Int = 0,
    var firmwareTag: Boolean = false
){
    override fun hashCode(): Int {
        return type
    }

    /**
     * Only type is compared, so two entries with the same type are equal even when their text or
     * icon differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as DeviceSettingModelDataInfo

        if (type != other.type) return false

        return true
    }
}
