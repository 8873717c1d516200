package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 狗: the dog of GameInfoBean. Written inline by its holder's writeToParcel and read back with CREATOR.
 */
data class DogBean(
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

    companion object CREATOR : Parcelable.Creator<DogBean> {
        override fun createFromParcel(parcel: Parcel): DogBean {
            return DogBean(parcel)
        }

        override fun newArray(size: Int): Array<DogBean?> {
            return arrayOfNulls(size)
        }
    }
}
