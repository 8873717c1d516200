/*
 * Pairs an apiname with a verifyId and lets the pair travel through a Parcel; writeToParcel and
 * createFromParcel must keep the same field order, with apiname first.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class AlipayAuthBean(val apiname: String, var verifyId: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiname)
        parcel.writeString(verifyId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlipayAuthBean> {
            override fun createFromParcel(parcel: Parcel): AlipayAuthBean {
                // Reads the strings back in write order, and a null string fails its !! with an
                // exception.
                return AlipayAuthBean(parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlipayAuthBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
