/*
 * Parcelable holding a time int, an optional EcgDetailInfo and a status int. The nested object is
 * written inline behind a presence flag.
 */
package com.pelmenex.ecg.viewModel.model

import android.os.Parcel
import android.os.Parcelable

data class EcgVIUpBean(
    val unixTime: Int = 0,
    val ecgDetailInfo: EcgDetailInfo? = null,
    val status: Int
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unixTime)
        // Flag 0 means null and nothing nested follows; flag 1 means EcgDetailInfo's fields come
        // next.
        if(ecgDetailInfo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            ecgDetailInfo.writeToParcel(parcel,flags)
        }
        parcel.writeInt(status)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcgVIUpBean> {
        override fun createFromParcel(parcel: Parcel): EcgVIUpBean {
            return EcgVIUpBean(
                parcel.readInt(),
                if(parcel.readInt()==0) null else EcgDetailInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EcgVIUpBean?> {
            return arrayOfNulls(size)
        }
    }
}
