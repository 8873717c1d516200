/*
 * Holds one exchange option, made of three string amounts and an int selection flag, and can be
 * passed either as a Parcelable or through Java serialization.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 游戏兑换数据模型
 */
data class GameExchangeBean(
    var goldNum: String,//可兑换的金币数量
    var hbNum: String,
    var txNum: String,
    var isSelected: Int = 0
) : Parcelable, Serializable {

    /**
     * The write order here must match the read order in createFromParcel exactly, because swapping
     * any two writes would give values to the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goldNum)
        parcel.writeString(hbNum)
        parcel.writeString(txNum)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameExchangeBean> {
        override fun createFromParcel(parcel: Parcel): GameExchangeBean {
            // Each !! throws if the parcel holds a null string at that position.
            return GameExchangeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameExchangeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameExchangeBean> = Creator()
    }
}
