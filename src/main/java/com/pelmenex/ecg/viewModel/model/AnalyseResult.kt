/*
 * Holds an analysis response: a code, a desc and a data wrapper whose list holds List records,
 * with every record field a non-null String.
 */
package com.pelmenex.ecg.viewModel.model

import java.util.ArrayList

data class AnalyseResult(
    val code: String,
    val desc: String,
    val data: Any
) {
    /**
     * Inside this class, Any and List name these nested types, so data and the ArrayList element
     * type refer to them, not Kotlin's own types.
     */
    data class Any(
        val list: ArrayList<List>
    )

    data class List(
        val userId: String,
        val userName: String,
        val sourceId: String,
        val status: String,
        val ecgAnalyseFailResult: String,
        val serviceType: String,
        val consultType: String,
        val userPhone: String,
        val flowNo: String,
        val age: String,
        val weight: String,
        val checkPdf: String,
        val height: String,
        val surveyStatus: String,
        val checkResult: String,
        val resultMessage: String,
        val doctorName: String
    )
}
