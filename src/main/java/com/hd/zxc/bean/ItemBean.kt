/*
 * Parcelable holder of key, value, title and an int imgUrl. writeToParcel writes three strings and
 * then the int, and the Creator rebuilds an ItemBean by reading them in that same order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemBean(var key: String, var value: String, var title: String, var imgUrl: Int) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeInt(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ItemBean> {
        /**
         * Reads must follow the write order, and a null string in the parcel fails on !! with
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ItemBean {
            return ItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework can find it as CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBean> = Creator()
    }
}
