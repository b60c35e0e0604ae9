/*
 * Parcelable record of img_url, name, style and order plus hcolor, mcolor and scolor strings
 * defaulting to empty; only img_url is reassignable.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mark(
        var img_url: String,
        val name: String,
        val style: Int,
        val order: Int,
        val hcolor: String = "",
        val mcolor: String = "",
        val scolor: String = ""
): Parcelable
