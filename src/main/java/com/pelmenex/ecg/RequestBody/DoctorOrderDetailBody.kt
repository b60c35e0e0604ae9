package com.pelmenex.ecg.RequestBody

/**
 * @Title: DoctorOrderDetailBody
 * @Package com.pelmenex.ecg.RequestBody
 */

data class DoctorOrderDetailBody(val userId:String, val channel:String, val timeStamp:String, val signData:String)
