/*
 * Data class carrying one non-null Bitmap in a read-only property.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.graphics.Bitmap

data class TransferInfo(
    val bitmap: Bitmap
)
