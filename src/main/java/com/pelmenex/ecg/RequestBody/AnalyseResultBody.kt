package com.pelmenex.ecg.RequestBody

/**
 * @Title: AnalyseResultBody
 * @Package com.pelmenex.ecg.RequestBody
 */
data class AnalyseResultBody(val channel:String,
                             val userId:String, val timeStamp:String,
                             val pageNum:Int, val pageSize:Int,
                             val signData:String, val flowNoList:ArrayList<String>)
