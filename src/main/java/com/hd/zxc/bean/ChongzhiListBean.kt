/*
 * Product category passed between Android components as a Parcelable. writeToParcel and Creator
 * must keep the same order: id, cate, sort, type, then a product count and each product as
 * Serializable.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class ChongzhiListBean(
    var id: Int,
    var cate: String,
    var sort: String,
    var type: Int,
    var products: List<ChongzhiProductBean>
) : Parcelable {

    class Creator : Parcelable.Creator<ChongzhiListBean> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ChongzhiListBean(
                readInt(), readString()!!, readString()!!, readInt(),
                // elements are read back as stored, without a per-item type check
                mutableListOf<Any?>().apply {
                    // The count is written first, so this loop reads exactly as many items as
                    // writeToParcel wrote, and zero leaves an empty list.
                    repeat(readInt()) {
                        add(readSerializable())
                    }
                } as List<ChongzhiProductBean>
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChongzhiListBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChongzhiListBean> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cate)
        parcel.writeString(sort)
        parcel.writeInt(type)
        products.let { p ->
            parcel.writeInt(p.size)
            p.forEach {
                parcel.writeSerializable(it)
            }
        }
    }
}
