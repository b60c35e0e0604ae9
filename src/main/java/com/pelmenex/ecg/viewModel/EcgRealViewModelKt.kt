@file:JvmName("EcgRealViewModelKt")

package com.pelmenex.ecg.viewModel

/*
 * 心电图比例参数
 */
const val ECG_RATE = 2000f
