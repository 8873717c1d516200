/*
 * One waterForce entry with price, flags, sort key and image URL, made Parcelable by hand so it
 * can be passed through an Intent or Bundle; writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class WaterBean(
    var id: String,
    var waterForce: String,
    var payPrice: String,
    var isOff: String,
    var sort: String,
    var createTime: String,
    var imgUrl: String
):Parcelable{
    /**
     * Writes all seven fields as strings, so a new field needs a matching read at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(waterForce)
        writeString(payPrice)
        writeString(isOff)
        writeString(sort)
        writeString(createTime)
        writeString(imgUrl)
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterBean> {
        // Fields are read back in the order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): WaterBean {
            // The !! calls cannot fail on data written by writeToParcel, because every field is a
            // non-null String.
            return WaterBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WaterBean?> {
            return arrayOfNulls(size)
        }
    }
}
