/*
 * Carries a string list and a description, implementing Parcelable by hand so instances can travel
 * in an Android Parcel.
 */
package com.pelmenex.ecg.viewModel.model

import android.os.Parcel
import android.os.Parcelable

data class EcgDetailInfo(
    val strings: List<String>,
    val description: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EcgDetailInfo> {
        override fun createFromParcel(parcel: Parcel): EcgDetailInfo {
            // Reads the list first and then the string, the same order writeToParcel writes them;
            // !! throws if either read yields null.
            return EcgDetailInfo(
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EcgDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero, because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(strings)
        parcel.writeString(description)
    }
}
