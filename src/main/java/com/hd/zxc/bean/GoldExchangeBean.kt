/*
 * Holds two integer rates and a list of exchange items, and lets them travel through an Android
 * Parcel. writeToParcel writes both ints, then the list size, then each item in turn. The Parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 金币兑换数据
 *
 */
data class GoldExchangeBean(
    var speciesTxRate: Int,
    var speciesReat: Int,
    var infolist: List<GoldExchangeItem>
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<GoldExchangeItem>().apply {
            // The size prefix sets how many items are read; an empty list writes 0 and reads back
            // as an empty list.
            repeat(parcel.readInt()) {
                add(GoldExchangeItem.CREATOR.createFromParcel(parcel))
            }
        }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(speciesTxRate)
        parcel.writeInt(speciesReat)
        parcel.writeInt(infolist.size)
        for (item in infolist) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoldExchangeBean> {
        override fun createFromParcel(parcel: Parcel) = GoldExchangeBean(parcel)

        override fun newArray(size: Int): Array<GoldExchangeBean?> = arrayOfNulls(size)
    }
}
