/*
 * Holds an Int width and height plus a shape string.
 */
package com.pelmenex.device_module.device_setting.newdial.model

data class EffectGraph(
	val height: Int,
	val shape: String,
	val width: Int
)
