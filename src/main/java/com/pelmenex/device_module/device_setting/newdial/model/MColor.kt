/*
 * Parcelable value pairing a colour name and order with an rgb string.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MColor (
    val name: String,
    val order: Int,
    val rgb: String
): Parcelable
