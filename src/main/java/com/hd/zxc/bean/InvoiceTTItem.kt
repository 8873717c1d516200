/*
 * Carries an invoice record across Android Parcels. writeToParcel flattens the eleven fields in
 * declaration order, with type and isDefault as ints and the rest as strings. The nested Creator,
 * published as CREATOR, reads them back in that same order to rebuild the object.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceTTItem(
    var id: String,
    var openId: String,
    var type: Int,
    var business: String,
    var taxCode: String,
    var phone: String,
    var address: String,
    var bankName: String,
    var bankCard: String,
    var isDefault: Int,
    var createTime: String
) : Parcelable {

    /**
     * The write order must match the read order in Creator.createFromParcel exactly, because
     * changing one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(openId)
        parcel.writeInt(type)
        parcel.writeString(business)
        parcel.writeString(taxCode)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(bankName)
        parcel.writeString(bankCard)
        parcel.writeInt(isDefault)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceTTItem> {
        /**
         * Each readString is forced non-null with !!, so a null string in the parcel throws
         * NullPointerException instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceTTItem {
            return InvoiceTTItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvoiceTTItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceTTItem> = Creator()
    }
}
