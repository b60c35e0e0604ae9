package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 颜色实体
 */
@Parcelize
data class HColor(val name: String, val order: Int, val rgb: String) :Parcelable
