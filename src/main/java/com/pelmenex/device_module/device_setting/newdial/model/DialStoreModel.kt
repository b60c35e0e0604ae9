package com.pelmenex.device_module.device_setting.newdial.model

import com.pelmenex.device_module.device_setting.newdial.adapter.DialStoreChildAdapter

/**
 * Custom表盘商店主页 数据源model
 * @param name 不同类型表盘的名字
 * @param style 表盘展示样式
 * @param selectIndex 选中item的index
 * @param customDialInfo 不同类型表盘的数据集合
 * @param dialType  Enum类型表盘
 * @param childAdapter RV adapter
 */
data class DialStoreModel(val name:String,var style:Int = 1,var selectIndex:Int = -1,
	var customDialInfo:List<DataCustom>,val dialType: DialType = DialType.OTHER,var childAdapter:DialStoreChildAdapter? = null)
