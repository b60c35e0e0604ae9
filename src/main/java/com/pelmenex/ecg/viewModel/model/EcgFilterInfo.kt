/*
 * Wraps a single date string, dataYmd, in an immutable value with data-class equality.
 */
package com.pelmenex.ecg.viewModel.model

data class EcgFilterInfo(val dataYmd: String)
