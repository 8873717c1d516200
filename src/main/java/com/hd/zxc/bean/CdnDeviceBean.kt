/*
 * Holds one CDN device record as a data class of 21 string properties, each defaulting to an empty
 * string, and lets it cross an Android Parcel. writeToParcel writes the properties in declaration
 * order, and the nested Creator rebuilds the object by passing positional reads straight to the
 * constructor. Adding, removing or reordering a property requires the same change in both places,
 * or values shift into the wrong fields.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

//totalIncome	累计收益
//yesterdayIncome	昨日收益
//createTime	创建时间
//realYesterdayBandwidth	实际昨日带宽
//historyHigh	峰值带宽
//phone	用户手机号
//ispcode	运营商
//yesterdayBandwidth	昨日带宽
//id	id
//onlineTime	在线时长
//deciveId	设备id
//activationCode	激活码
//status	状态
//diciveName	设备名称
//name	区域名
//nickName	用户昵称
//address	地址
data class CdnDeviceBean (
    val createTime: String="",
    val deciveId: String="",
    val deviceType:String="",
    val historyHigh: String="",
    val id: String="",
    val ispcode: String="",
    val activationCode: String="",
    val diciveName:String="",
    val name: String="",
    val yesterday: String="",
    val nickName: String="",
    val onlineTime: String="",
    val phone: String="",
    val realYesterdayBandwidth:String="",
    val sn: String="",
    val address: String="",
    val status: String="",
    val totalIncome: String="",
    val yesterdayBandwidth: String="",
    val yesterdayMoney: String="",
    val yesterdayIncome: String=""


): Parcelable{

    /**
     * Android looks up a static field named CREATOR when it unparcels this type.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CdnDeviceBean> = Creator()
    }

    class Creator : Parcelable.Creator<CdnDeviceBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) : CdnDeviceBean {
            // Each property is a non-null String, so every read returns a string written by
            // writeToParcel and the !! assertions hold for parcels this class wrote.
            return CdnDeviceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) : Array<CdnDeviceBean?> {
            // The slots start null and are filled later by the caller.
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents() = 0

    /**
     * The flags argument is unused, because plain strings need no return-value handling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(deciveId)
        parcel.writeString(deviceType)
        parcel.writeString(historyHigh)
        parcel.writeString(id)
        parcel.writeString(ispcode)
        parcel.writeString(activationCode)
        parcel.writeString(diciveName)
        parcel.writeString(name)
        parcel.writeString(yesterday)
        parcel.writeString(nickName)
        parcel.writeString(onlineTime)
        parcel.writeString(phone)
        parcel.writeString(realYesterdayBandwidth)
        parcel.writeString(sn)
        parcel.writeString(address)
        parcel.writeString(status)
        parcel.writeString(totalIncome)
        parcel.writeString(yesterdayBandwidth)
        parcel.writeString(yesterdayMoney)
        // This is the 21st and last value, matching the final read in createFromParcel.
        parcel.writeString(yesterdayIncome)

    }
}
