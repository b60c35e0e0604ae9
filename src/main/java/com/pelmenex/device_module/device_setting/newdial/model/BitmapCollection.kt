/*
 * Bundles a required bitmap, an optional watch bitmap, a type defaulting to POINTER, path strings
 * and a mutable bitmap list.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.graphics.Bitmap

data class BitmapCollection(
    val wordBitmap :Bitmap,
    val watchBitmap :Bitmap?=null,
    val bitmapType :BitmapType = BitmapType.POINTER,
    val path :MutableList<String>,
    var sendDialElementList:MutableList<Bitmap>
)
