/*
 * Item-type codes shared by DeviceSettingAdapter's row layouts and its data items.
 */
@file:JvmName("DeviceSettingAdapterKt")

package com.pelmenex.device_module.device_setting.adapter

const val SETTING_DIAL = 0

const val SETTING_SHORTCUT = 1

const val SETTING_MODEL = 2
