/*
 * Carries one live-room recharge record as seven strings and lets Android pass it between
 * components through a Parcel. A Parcel holds values by position only, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:直播间充值记录
 */
data class LiveRecordBean(
        var createTime: String,
        var nickName: String,
        var giftName: String,
        var num: String,
        var type: String,
        var giveNickName: String,
        var price: String) : Parcelable {

    /**
     * Writes the fields in constructor order; reordering them here without the same change in
     * createFromParcel swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(nickName)
        parcel.writeString(giftName)
        parcel.writeString(num)
        parcel.writeString(type)
        parcel.writeString(giveNickName)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which is where Android
     * looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<LiveRecordBean> {
        override fun createFromParcel(parcel: Parcel): LiveRecordBean {
            return LiveRecordBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LiveRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
