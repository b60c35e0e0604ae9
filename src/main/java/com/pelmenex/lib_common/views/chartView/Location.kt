/*
 * Data holder pairing a float x and several y values with raw integer bounds.
 */
package com.pelmenex.lib_common.views.chartView

/**
 * Mutating y changes the equals and hashCode results of this data class.
 */
data class Location(val x: Float, val y: MutableList<Float>, val rawX: Int, val rawMaxY: Int, val rawMinY : Int)
