package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 规格价格: one entry of GoodsDetailBean.specPrice. Written inline by its holder's writeToParcel and read back with CREATOR.
 */
data class SpecPriceBean(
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

    companion object CREATOR : Parcelable.Creator<SpecPriceBean> {
        override fun createFromParcel(parcel: Parcel): SpecPriceBean {
            return SpecPriceBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
