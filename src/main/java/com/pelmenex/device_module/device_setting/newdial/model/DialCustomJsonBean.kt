/*
 * Holds an editable Double, an EffectGraph, image strings, a size and ts.
 */
package com.pelmenex.device_module.device_setting.newdial.model

data class DialCustomJsonBean(
	val editable: Double,
	val effect_graph: EffectGraph,
	val imgs: List<String>,
	val size: Int,
	val ts: String
)
