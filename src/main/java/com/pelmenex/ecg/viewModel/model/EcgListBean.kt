/*
 * Carries one ECG list entry and makes it Parcelable by hand so it can be stored in a Parcel and
 * rebuilt from it. The entry holds text fields, unix time, heart rate, an optional bitmap, status
 * strings, a type and a flag. writeToParcel and CREATOR.createFromParcel work by position, so both
 * must list the fields in the same order. Adding, removing or reordering a property means changing
 * both in step.
 */
package com.pelmenex.ecg.viewModel.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class EcgListBean(val title: String = "",
                       val headerDate: String = "",
                       val dateDetail: String = "",
                       val ecgResult: String = "",
                       var ecgRawData: String = "",
                       var unixTime: Int = 0,
                       var ecgHeartRate: Int = 0,
                       var bitmap: Bitmap? = null,
                       var checkResult: String = "",
                       var consultType: String = "",
                       var analyseStatus: String = "",
                       val dataType: Int = 0,
                       val flowNo: String = "",

                       var isRevise: Boolean = true) : Parcelable {

    /**
     * Writes the fields in constructor order, which is the order that createFromParcel reads them
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(headerDate)
        writeString(dateDetail)
        writeString(ecgResult)
        writeString(ecgRawData)
        writeInt(unixTime)
        writeInt(ecgHeartRate)
        writeParcelable(bitmap, flags)
        writeString(checkResult)
        writeString(consultType)
        writeString(analyseStatus)
        writeInt(dataType)
        writeString(flowNo)
        // The flag is stored as an Int: true writes 1, and reading it back as 1 != 0 gives true
        // again.
        writeInt((if (isRevise) 1 else 0))
        // with returns the last value of its block, so Unit makes this expression-bodied override
        // return Unit.
        Unit
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcgListBean> = object : Parcelable.Creator<EcgListBean> {
            // Every String property is non-null, so parcels written by writeToParcel hold no null
            // strings. A null string in any slot here still throws at !!. A null bitmap comes back
            // as null.
            override fun createFromParcel(source: Parcel): EcgListBean = EcgListBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable<Bitmap>(EcgListBean::class.java.classLoader),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0
            )

            // Creates an empty array of nulls for the Parcelable machinery to fill.
            override fun newArray(size: Int): Array<EcgListBean?> = arrayOfNulls(size)
        }
    }
}
