/*
 * Holds six float arrays, one per lead field, each empty by default. It overrides toString, equals
 * and hashCode to print, compare and hash the array contents, because arrays in a data class
 * otherwise compare by identity.
 */
package com.pelmenex.ecg.viewModel.model

data class EcgRealDataInfo(
    var ecg1: FloatArray = FloatArray(0),
    var ecg2: FloatArray = FloatArray(0),
    var ecg3: FloatArray = FloatArray(0),
    var avr: FloatArray = FloatArray(0),
    var avl: FloatArray = FloatArray(0),
    var avf: FloatArray = FloatArray(0)
){
    override fun toString(): String {
        return "EcgRealDataInfo(ecg1=${ecg1.contentToString()}, ecg2=${ecg2.contentToString()}, ecg3=${ecg3.contentToString()}, avr=${avr.contentToString()}, avl=${avl.contentToString()}, avf=${avf.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check rejects null and subclasses before the cast below.
        if (javaClass != other?.javaClass) return false
        other as EcgRealDataInfo
        if (!ecg1.contentEquals(other.ecg1)) return false
        if (!ecg2.contentEquals(other.ecg2)) return false
        if (!ecg3.contentEquals(other.ecg3)) return false
        if (!avr.contentEquals(other.avr)) return false
        if (!avl.contentEquals(other.avl)) return false
        if (!avf.contentEquals(other.avf)) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the six content hashes with multiplier 31, in the same field order as equals,
        // so content-equal objects share a hash. Because the fields are var, reassigning one
        // changes the hash.
        var result = ecg1.contentHashCode()
        result = 31 * result + ecg2.contentHashCode()
        result = 31 * result + ecg3.contentHashCode()
        result = 31 * result + avr.contentHashCode()
        result = 31 * result + avl.contentHashCode()
        result = 31 * result + avf.contentHashCode()
        return result
    }
}
