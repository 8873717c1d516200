/*
 * Carries one share-code record of eight strings and makes it Parcelable by hand. createFromParcel
 * passes the readString results by position, so the eighth read becomes tuid only because
 * writeToParcel writes tuid last. The two sequences must stay aligned.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class MyShareCodeBean(
    var orderUnique: String,
    var uid: String,
    var appCode: String,
    var wxCode: String,
    var shCode: String,
    var createTime: String,
    var ugrade: String,
    var tuid: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyShareCodeBean> = Creator()
    }

    class Creator : Parcelable.Creator<MyShareCodeBean> {
        override fun createFromParcel(parcel: Parcel): MyShareCodeBean {
            // Arguments are positional: the first read fills orderUnique, the second fills uid,
            // and so on. Any null read throws through !!.
            return MyShareCodeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<MyShareCodeBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(orderUnique)
        writeString(uid)
        writeString(appCode)
        writeString(wxCode)
        writeString(shCode)
        writeString(createTime)
        writeString(ugrade)
        writeString(tuid)
    }

}
