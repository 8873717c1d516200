package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 草地: the grass of GameInfoBean. Written inline by its holder's writeToParcel and read back with CREATOR.
 */
data class GrassBean(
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

    companion object CREATOR : Parcelable.Creator<GrassBean> {
        override fun createFromParcel(parcel: Parcel): GrassBean {
            return GrassBean(parcel)
        }

        override fun newArray(size: Int): Array<GrassBean?> {
            return arrayOfNulls(size)
        }
    }
}
