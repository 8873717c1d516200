/*
 * Holds a pasture's id, name, owner id, sheep counts and a nested list of SheepBean, and carries
 * it through an Android Parcel. writeToParcel writes the scalar fields, then a length prefix, then
 * each sheep. The Creator mirrors that order and delegates each sheep to SheepBean.CREATOR, so
 * both classes' layouts must stay in step.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class SheepsBean(
    var id: String,
//    id	string	牧场id
    var pastureName: String,
//    pastureName	string	牧场名称
    var openId: String,
//    openId	string	用户id
    var sheepNum: Int,
//    sheepNum	int	当前用户所拥有羊只数量
    var totalSheepNum: Int,
//    totalSheepNum	int	当前牧场所拥有羊只总数/上限
    var sheepharv: Int,
//    sheepharv	int	总疫病发生次数
    var sheelist: List<SheepBean>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(pastureName)
        out.writeString(openId)
        out.writeInt(sheepNum)
        out.writeInt(totalSheepNum)
        out.writeInt(sheepharv)
        // The count prefix tells the reader how many SheepBean records follow; an empty list
        // writes 0 and nothing more.
        out.writeInt(sheelist.size)
        // Each sheep writes its own fields inline into the same parcel, not as a separate nested
        // parcelable.
        sheelist.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SheepsBean> {
        override fun createFromParcel(parcel: Parcel): SheepsBean {
            return SheepsBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<SheepBean>(size).apply {
                        // Reads exactly the prefixed count, for example 3 gives three consecutive
                        // SheepBean reads.
                        repeat(size) {
                            add(SheepBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SheepsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SheepsBean> = Creator()
    }
}
