/*
 * Carries a record of seven strings and an integer flag between Android components through a
 * hand-written Parcelable. Parcels hold no field names, so writeToParcel and createFromParcel must
 * use the same order and types.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class TuiBean(
    var uid: String,
    var address: String,
    var phone: String,
    var createTime: String,
    var shMid: String,
    var headUrl: String,
    var name: String,
    var isChange: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TuiBean> {

            // Reads values back in constructor order; a null string in the parcel throws via !!.
            override fun createFromParcel(parcel: Parcel) = TuiBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<TuiBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel; a new field goes at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uid)
            writeString(address)
            writeString(phone)
            writeString(createTime)
            writeString(shMid)
            writeString(headUrl)
            writeString(name)
            writeInt(isChange)
        }
    }
}
