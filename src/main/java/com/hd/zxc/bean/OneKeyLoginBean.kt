/*
 * Carries a one-key login result and makes it Parcelable by hand: writeToParcel flattens seven
 * properties in a fixed order, and the nested Creator, published as CREATOR, reads them back in
 * that same order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class OneKeyLoginBean(
        var carrierFailedResultData: String,
        var code: String,
        var msg: String,
        var requestCode: Int,
        var requestId: String,
        var token: String,
        var vendorName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this write order needs the same change in createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierFailedResultData)
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeInt(requestCode)
        parcel.writeString(requestId)
        parcel.writeString(token)
        parcel.writeString(vendorName)
    }

    class Creator : Parcelable.Creator<OneKeyLoginBean> {
        // Fields are read back in the order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): OneKeyLoginBean {
            // Each !! throws if that slot holds null; writeToParcel never writes one, because
            // every String property is non-null.
            return OneKeyLoginBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OneKeyLoginBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneKeyLoginBean> = Creator()
    }
}
