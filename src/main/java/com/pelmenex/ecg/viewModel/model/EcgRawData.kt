/*
 * Holds one ECG recording's integer samples with its time, heart rate, type and flow number.
 */
package com.pelmenex.ecg.viewModel.model

data class EcgRawData(var ecgRawData: MutableList<Int>, val time: Long, var heart: Int, val ecgType: Int, val flowNo: String)
