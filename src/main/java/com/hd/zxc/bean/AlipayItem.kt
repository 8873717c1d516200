/*
 * Holds five fields that go into a Parcel as four strings and one int. The reader must follow
 * writeToParcel's sequence exactly, because a Parcel carries no field names.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class AlipayItem(var uid: String,
    var orderUnique: String,
    var isDefault: Int,
    var loginName: String,
    var realName: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(orderUnique)
        // isDefault is the third field and is written as an int, so createFromParcel calls readInt
        // at that same position.
        parcel.writeInt(isDefault)
        parcel.writeString(loginName)
        parcel.writeString(realName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlipayItem> {
            override fun createFromParcel(parcel: Parcel): AlipayItem {
                return AlipayItem(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlipayItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
