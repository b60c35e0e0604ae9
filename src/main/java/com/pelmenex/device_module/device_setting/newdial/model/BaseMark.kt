/*
 * Holds a mark's image URL, name and order, and writes them to and rebuilds them from an Android
 * Parcel in a fixed field order.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcel
import android.os.Parcelable

data class BaseMark(
    var img_url: String,
    val name: String,
    val order: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or name and img_url would
     * swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img_url)
        dest.writeString(name)
        dest.writeInt(order)
    }

    /** Static field used to regenerate object, individually or as arrays */
    companion object CREATOR : Parcelable.Creator<BaseMark> {
        override fun createFromParcel(parcel: Parcel): BaseMark {
            // The !! throws if a string slot in the parcel is null.
            return BaseMark(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }
        override fun newArray(size: Int): Array<BaseMark?> {
            return arrayOfNulls(size)
        }
    }
}
