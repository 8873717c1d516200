/*
 * Carries one job record and makes it Parcelable by hand so it can move between Android
 * components. writeToParcel writes the nine fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. Any field that is added, removed or reordered must change in
 * both places together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class MyJobBean(
    val createTime: String = "",
    val headUrl: String = "",
    val missionNum: Int = 0,
    val missionType: String = "",
    val nickName: String = "",
    val orderCode: String = "",
    val cancelType: String = "",
    val status: Int = 0,
    val title: String = "",
) : Parcelable {
    companion object {

        /**
         * JvmField makes CREATOR a real static field, which Android looks up by name when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyJobBean> = Creator()
    }

    class Creator : Parcelable.Creator<MyJobBean> {

        /**
         * If readString returns null, for example when the reads drift out of line with the
         * writes, the !! throws NullPointerException instead of falling back to the empty default.
         */
        override fun createFromParcel(parcel: Parcel): MyJobBean {
            return MyJobBean(
                createTime = parcel.readString()!!,
                headUrl = parcel.readString()!!,
                missionNum = parcel.readInt(),
                missionType = parcel.readString()!!,
                nickName = parcel.readString()!!,
                orderCode = parcel.readString()!!,
                cancelType = parcel.readString()!!,
                status = parcel.readInt(),
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyJobBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(createTime)
        writeString(headUrl)
        writeInt(missionNum)
        writeString(missionType)
        writeString(nickName)
        writeString(orderCode)
        writeString(cancelType)
        writeInt(status)
        writeString(title)
    }
}
