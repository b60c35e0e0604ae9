/*
 * Holds the package-level constant POINTS_SECONDS, which is set to 250.
 */
package com.pelmenex.ecg.viewModel

const val POINTS_SECONDS = 250
