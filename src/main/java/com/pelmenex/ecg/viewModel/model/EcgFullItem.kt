/*
 * Groups an ECG trace's mutable float samples with its type, speed, gain and an optional bitmap.
 */
package com.pelmenex.ecg.viewModel.model

import android.graphics.Bitmap

data class EcgFullItem(var ecgType: Int,
                       var speed: Float,
                       var gain: Int,
                       var ecgRawDataList: MutableList<Float>,
                       var bitmap: Bitmap? = null)
