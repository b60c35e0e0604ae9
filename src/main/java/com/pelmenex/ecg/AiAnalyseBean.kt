/*
 * Holds an AI analysis result as a code and its description.
 */
package com.pelmenex.ecg

data class AiAnalyseBean(val code:String,val desc:String)
