/*
 * An immutable record made Parcelable by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same types, or every later field is read from
 * the wrong slot.
 */
package com.pelmenex.ecg.viewModel.model

import android.os.Parcel
import android.os.Parcelable

data class EcgVIDataBean(
    val dataFrom: String,
    val uid: String,
    val heart: Int,
    val unixTime: Int,
    val dataType: Int,
    val ecgData: ArrayList<String>,
    val checkResult: String = "",
    val resultMessage: String = "",
    val serviceType: String = "",
    val consultType: String = ""
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataFrom)
        parcel.writeString(uid)
        parcel.writeInt(heart)
        parcel.writeInt(unixTime)
        parcel.writeInt(dataType)
        // writeStringList stores a count and then each string; createStringArrayList reads it back
        // in that same layout.
        parcel.writeStringList(ecgData)
        parcel.writeString(checkResult)
        parcel.writeString(resultMessage)
        parcel.writeString(serviceType)
        parcel.writeString(consultType)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcgVIDataBean> {
        override fun createFromParcel(parcel: Parcel): EcgVIDataBean {
            return EcgVIDataBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EcgVIDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
