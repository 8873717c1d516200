package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 羊: one sheep of SheepsBean.sheelist. Written inline by its holder's writeToParcel and read back with CREATOR.
 */
data class SheepBean(
    var id: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SheepBean> {
        override fun createFromParcel(parcel: Parcel): SheepBean {
            return SheepBean(parcel)
        }

        override fun newArray(size: Int): Array<SheepBean?> {
            return arrayOfNulls(size)
        }
    }
}
