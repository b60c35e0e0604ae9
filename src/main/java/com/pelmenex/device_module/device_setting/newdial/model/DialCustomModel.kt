/*
 * Holds a list of DataCustom items along with a message and retCode.
 */
package com.pelmenex.device_module.device_setting.newdial.model

data class DialCustomModel(
	val data: List<DataCustom>,
	val message: String,
	val retCode: Int
)
