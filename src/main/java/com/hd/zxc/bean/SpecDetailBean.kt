package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 规格详情: one entry of a spec (SpecBean.specDetail, GoodsDetailBean.skuList). Written inline by its holder's writeToParcel and read back with CREATOR.
 */
data class SpecDetailBean(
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

    companion object CREATOR : Parcelable.Creator<SpecDetailBean> {
        override fun createFromParcel(parcel: Parcel): SpecDetailBean {
            return SpecDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
