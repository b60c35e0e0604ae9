package com.pelmenex.ecg.RequestBody

/**
 * @Title: DoctorReadBody
 * @Package com.pelmenex.ecg.RequestBody
 */
data class DoctorReadBody(
                    val channel:String, val type:String, val userId:String, val timeStamp:String,
                    val consultType:String,val ecgData:String, val signData:String, val flowNo:String
)
