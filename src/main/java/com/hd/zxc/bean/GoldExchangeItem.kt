/*
 * Describes one exchange entry with price and quantity fields, and writes it to and reads it from
 * a Parcel. writeToParcel writes id, then six ints, then two strings, and the Parcel constructor
 * reads them in that same order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 兑换明细
 */
data class GoldExchangeItem(
    var id: String,
    var vip0Price: Int,
    var vip0Number: Int,
    var vip1Price: Int,
    var vip1Number: Int,
    var number: Int,
    var price: Int,
    var vip0ZhNumber: String,
    var vip0ZhPrice: String
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(vip0Price)
        parcel.writeInt(vip0Number)
        parcel.writeInt(vip1Price)
        parcel.writeInt(vip1Number)
        parcel.writeInt(number)
        parcel.writeInt(price)
        parcel.writeString(vip0ZhNumber)
        parcel.writeString(vip0ZhPrice)
    }

    /**
     * Android looks up this CREATOR when unparceling, and GoldExchangeBean also calls it directly
     * for each list item.
     */
    companion object CREATOR : Parcelable.Creator<GoldExchangeItem> {
        override fun createFromParcel(parcel: Parcel): GoldExchangeItem {
            return GoldExchangeItem(parcel)
        }

        override fun newArray(size: Int): Array<GoldExchangeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! calls throw if a string reads back null, for example when the Parcel was written in a
     * different field order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )
}
