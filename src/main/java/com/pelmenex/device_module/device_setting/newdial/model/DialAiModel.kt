/*
 * Holds a list of DataAi items along with a message and retCode.
 */
package com.pelmenex.device_module.device_setting.newdial.model

data class DialAiModel(
	val data: List<DataAi>,
	val message: String,
	val retCode: Int

)
