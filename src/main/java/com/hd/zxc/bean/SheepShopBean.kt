/*
 * Holds one shop entry's id, pay price, two URLs, status, sort key and creation time, and flattens
 * it into an Android Parcel. writeToParcel and the nested Creator form a matched pair, and CREATOR
 * hands that Creator to the framework.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class SheepShopBean(
    var id: String,
    var payPrice: String,
    var sheepUrl: String,
    var imgUrl: String,
    var status: Int,
    var sort: String,
    var createTime: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: the Creator reads back in this same sequence, and
     * status is the only Int, written fifth.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(payPrice)
        out.writeString(sheepUrl)
        out.writeString(imgUrl)
        out.writeInt(status)
        out.writeString(sort)
        out.writeString(createTime)
    }

    class Creator : Parcelable.Creator<SheepShopBean> {
        /**
         * Each !! turns a null string read from the parcel into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SheepShopBean {
            return SheepShopBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SheepShopBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SheepShopBean> = Creator()
    }
}
