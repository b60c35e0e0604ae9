/*
 * Holds an integer status and an optional list of AnalyseItem entries; items count as equal when
 * their flowNo values match.
 */
package com.pelmenex.ecg.viewModel.model

import java.util.ArrayList

/**
 * analyseItem defaults to null, so an instance can be built from status alone.
 */
data class EcgAnalyseStatus(
    val analyseItem: ArrayList<AnalyseItem>? = null,
    val status: Int
) {
    data class AnalyseItem(
        val upStatus: String? = null, //状态
        val checkResult: String? = null,  //结果
        val consultType: String? = null,
        val flowNo: String,
    ) {
        // Items are identified by flowNo alone
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as AnalyseItem
            if (flowNo != other.flowNo) return false
            return true
        }

        override fun hashCode(): Int {
            // Matches equals, so items sharing a flowNo but differing in upStatus or checkResult
            // hash alike, and a HashSet or distinct() keeps only the first.
            return flowNo.hashCode()
        }
    }
}
