/*
 * Holds two ECG sample arrays and compares instances by array content.
 */
package com.pelmenex.data_link

data class MultipleEcgData(val ecg1: IntArray, val ecg2: IntArray) {

    /**
     * Overridden because a data class's default equality compares array fields by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultipleEcgData

        if (!ecg1.contentEquals(other.ecg1)) return false
        if (!ecg2.contentEquals(other.ecg2)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ecg1.contentHashCode()
        // Combines both content hashes with a factor of 31, so instances with equal contents hash
        // equally.
        result = 31 * result + ecg2.contentHashCode()
        return result
    }
}
