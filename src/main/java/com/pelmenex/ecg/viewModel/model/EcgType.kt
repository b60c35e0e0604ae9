/*
 * Two constants, each with a fixed integer code, 0 and 1.
 */
package com.pelmenex.ecg.viewModel.model

enum class EcgType (val value: Int) {
    Single(value = 0),
    Multiple(value = 1)
}
