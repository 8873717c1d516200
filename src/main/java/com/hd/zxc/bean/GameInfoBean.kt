/*
 * Bundles the game state into one Parcelable: grass, sheep and dog objects plus int counters and
 * flags and string balances and prices. writeToParcel flattens the three nested objects directly
 * into the same parcel and then adds its own ints and strings in a fixed sequence. Creator
 * rebuilds the object by reading exactly that sequence back. Any field that is added or reordered
 * must be changed on both sides together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏数据信息模型
 */
data class GameInfoBean(
    /**
     * 草地
     */
    var grass: GrassBean,
    /**
     * 羊群
     */
    var sheep: SheepsBean,
    /**
     * 狗
     */
    var dog: DogBean,
    var checkdog: Int,
    var own: Int,
    var waterFactory: String,
    var gasssteal: Int,
    var watersteal: Int,
    var sheepsteal: Int,
    var goldBlance: String,//金币余额
    var hbBlance: String,
    var hbValid: String,
    var hbSpeed: String,
    var goldPrice: String,//金币价格
    var cowPrice: String,//牛的价格
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested beans are written in place with no type marker, so the reader must call their
        // CREATORs in this same grass, sheep, dog order.
        grass.writeToParcel(parcel, flags)
        sheep.writeToParcel(parcel, flags)
        dog.writeToParcel(parcel, flags)
        parcel.writeInt(checkdog)
        parcel.writeInt(own)
        parcel.writeString(waterFactory)
        parcel.writeInt(gasssteal)
        parcel.writeInt(watersteal)
        parcel.writeInt(sheepsteal)
        parcel.writeString(goldBlance)
        parcel.writeString(hbBlance)
        parcel.writeString(hbValid)
        parcel.writeString(hbSpeed)
        parcel.writeString(goldPrice)
        parcel.writeString(cowPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameInfoBean> {
        override fun createFromParcel(parcel: Parcel): GameInfoBean {
            // The constructor's parameter order is the same as the write order, so these
            // positional reads line up without named arguments.
            return GameInfoBean(
                GrassBean.CREATOR.createFromParcel(parcel),
                SheepsBean.CREATOR.createFromParcel(parcel),
                DogBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GameInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInfoBean> = Creator()
    }
}
