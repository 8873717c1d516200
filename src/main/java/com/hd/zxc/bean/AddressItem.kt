/*
 * Carries one address record that can be passed either as a Parcelable or through Java
 * serialization. writeToParcel writes the fields in declaration order, and CREATOR reads them back
 * in that same order, so both lists must change together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

// 收货地址
data class AddressItem(var address: String,
    var defaultFlag: Int,
    var phone: String,
    var district: String,
    var name: String,
    var region: String,
    var addressId: Int,
    var isSelect: Boolean
): Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(defaultFlag)
        parcel.writeString(phone)
        parcel.writeString(district)
        parcel.writeString(name)
        parcel.writeString(region)
        parcel.writeInt(addressId)
        // isSelect travels as the int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressItem> {
            override fun createFromParcel(parcel: Parcel): AddressItem {
                // Each !! throws a NullPointerException if that string slot was written as null.
                return AddressItem(parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                isSelect = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AddressItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
