/*
 * String keys for extras; RV_ITEM carries the tapped recording to EcgDetailActivity.
 */
package com.pelmenex.ecg.view

const val RV_ITEM = "RV_ITEM"

const val ECGRAWDATA = "ECGRAWDATA"

const val TIME = "TIME"

const val ECG_TYPE = "ECG_TYPE"

const val ECGDETAILINFO = "EcgDetailInfo"

const val HEART = "HEART"
