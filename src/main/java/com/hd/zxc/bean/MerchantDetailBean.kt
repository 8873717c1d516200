/*
 * Holds a merchant's detail record and makes it Parcelable so it can travel between Android
 * components. The Parcel constructor must read values in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor, so both lists have to change
 * together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商户详情 对象
 */
data class MerchantDetailBean(
    val orderNo: String,
    val state: Int,
    val uid: String,
    val name: String,
    val phone: String,
    val effectivePrice: Double,
    val invalidPrice: Double,
    val ieNum: Int,
    val ieVip: Int,
    val formal: Int,
    val ieFormal: Int,
    val payPrice: Double,
    val createTime: String,
    val headUrl: String,
    val num: String
) : Parcelable {
    /**
     * Reads the slots in writeToParcel's sequence; a mismatch in order or type would silently
     * shift values between fields. Each !! would throw on a null string slot, which writeToParcel
     * does not produce because these properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Any new property must be written here at the same position where the constructor reads it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeInt(state)
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeDouble(effectivePrice)
        parcel.writeDouble(invalidPrice)
        parcel.writeInt(ieNum)
        parcel.writeInt(ieVip)
        parcel.writeInt(formal)
        parcel.writeInt(ieFormal)
        parcel.writeDouble(payPrice)
        parcel.writeString(createTime)
        parcel.writeString(headUrl)
        parcel.writeString(num)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel through this object; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MerchantDetailBean> {
        override fun createFromParcel(parcel: Parcel): MerchantDetailBean {
            return MerchantDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<MerchantDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
