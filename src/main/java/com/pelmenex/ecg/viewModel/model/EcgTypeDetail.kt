/*
 * Six constants named like EcgRealDataInfo's arrays, coded 0 through 5.
 */
package com.pelmenex.ecg.viewModel.model

enum class EcgTypeDetail (val value: Int) {
    ECG1 (value = 0),
    ECG2 (value = 1),
    ECG3 (value = 2),
    AVR (value = 3),
    AVL (value = 4),
    AVF (value = 5)
}
