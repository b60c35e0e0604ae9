/*
 * A dial customization record that Android can pass between components as a Parcelable, using
 * hand-written serialization instead of generated code. writeToParcel writes every field in
 * constructor order. Each nullable list is written as a presence flag, then a count, then its
 * elements. createFromParcel reads the same sequence back and passes the values positionally to
 * the constructor. The two methods share no state but must stay in lockstep: adding, removing or
 * reordering a field on one side only makes every later read misaligned.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so callers can build partial instances, and the var fields can be
 * changed after construction; all of them, including the mutable ones, are carried through the
 * parcel.
 */
data class DataCustom(
    val config_url: String = "",
    var default_effect_url: String = "",
    val desc: String = "",
    val h_color_list: List<HColor>? = null,
    val m_color_list: List<MColor>? = null,
    val bnd_color_list: List<HColor>? = null,
    val markList: List<BaseMark>? = null,
    val needleList: List<Mark>? = null,
    val bndList: List<BaseMark>? = null,
    val mtk_1: String = "",
    val mtk_2: String = "",
    var name: String = "",
    val proto: String = "",
    val s_color_list: List<SColor>? = null,
    val style: Int = -1,
    val upper_effect_url: String = "",
    var width: Int = 240,
    var height: Int = 240,
    var shape: Shape = Shape.SQUARE,
    var dialType: DialType = DialType.OTHER,
    var dialId: Int = -1,
    val min_ver: String = "",
    val max_ver: String = "",
    val device: String = "",
    val editable: Int = 0,
    var selectIndex: Int = -1,
    val style_text: String = "",
    var ts: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(config_url)
        parcel.writeString(default_effect_url)
        parcel.writeString(desc)

        // A null list writes a single 0; a non-null list writes 1, its size, then each element's
        // own writeToParcel output. For a two-element list that is 1, 2, element, element. An
        // empty list writes 1, 0 and no elements, so empty and null stay distinct after a round
        // trip.
        if (h_color_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(h_color_list.size)
            h_color_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (m_color_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(m_color_list.size)
            m_color_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // This list holds HColor elements, the same type as h_color_list, so the read side also
        // rebuilds it with the HColor creator.
        if (bnd_color_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bnd_color_list.size)
            bnd_color_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // markList and bndList are read back through BaseMark.CREATOR rather than
        // parcelableCreator, so their element writing must match what that creator expects.
        if (markList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(markList.size)
            markList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (needleList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(needleList.size)
            needleList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (bndList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bndList.size)
            bndList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These strings are non-null properties, which is what lets the reading side use
        // readString()!! without failing.
        parcel.writeString(mtk_1)
        parcel.writeString(mtk_2)
        parcel.writeString(name)
        parcel.writeString(proto)

        if (s_color_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(s_color_list.size)
            s_color_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // Scalar fields follow the last list in the same order the constructor declares them.
        parcel.writeInt(style)
        parcel.writeString(upper_effect_url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Enums travel by constant name; the reading side's valueOf throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(shape.name)
        parcel.writeString(dialType.name)
        parcel.writeInt(dialId)
        parcel.writeString(min_ver)
        parcel.writeString(max_ver)
        parcel.writeString(device)
        parcel.writeInt(editable)
        parcel.writeInt(selectIndex)
        parcel.writeString(style_text)
        // ts is written last, so it must also be the last value read.
        parcel.writeLong(ts)
    }

    /**
     * Zero says the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where the
     * Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<DataCustom> {
        override fun createFromParcel(parcel: Parcel): DataCustom {
            // Arguments are positional, so each read below must sit in the same slot as the
            // matching write and the matching constructor parameter.
            return DataCustom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The count written before the elements sets the loop bound and the list's
                    // initial capacity.
                    val size = parcel.readInt()
                    val hColorList = ArrayList<HColor>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up the reified type's creator, so HColor must
                        // itself be a Parcelable with a creator.
                        hColorList.add(parcelableCreator<HColor>().createFromParcel(parcel))
                    }
                    hColorList
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val mColorList = ArrayList<MColor>(size)
                    for (i in 0 until size) {
                        mColorList.add(parcelableCreator<MColor>().createFromParcel(parcel))
                    }
                    mColorList
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val bndColorList = ArrayList<HColor>(size)
                    for (i in 0 until size) {
                        bndColorList.add(parcelableCreator<HColor>().createFromParcel(parcel))
                    }
                    bndColorList
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val markList = ArrayList<BaseMark>(size)
                    for (i in 0 until size) {
                        markList.add(BaseMark.CREATOR.createFromParcel(parcel))
                    }
                    markList
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val needleList = ArrayList<Mark>(size)
                    for (i in 0 until size) {
                        needleList.add(parcelableCreator<Mark>().createFromParcel(parcel))
                    }
                    needleList
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val bndList = ArrayList<BaseMark>(size)
                    for (i in 0 until size) {
                        bndList.add(BaseMark.CREATOR.createFromParcel(parcel))
                    }
                    bndList
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val sColorList = ArrayList<SColor>(size)
                    for (i in 0 until size) {
                        sColorList.add(parcelableCreator<SColor>().createFromParcel(parcel))
                    }
                    sColorList
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                Shape.valueOf(parcel.readString()!!),
                DialType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<DataCustom?> {
            return arrayOfNulls(size)
        }
    }
}
