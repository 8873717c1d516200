/*
 * Carries a goods detail record, including prices, shop data, images, SKU specs and spec prices,
 * across Android Parcel boundaries. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them. The CREATOR companion exposes that constructor to the framework.
 * Nested SKU and price lists are handled by their own beans' parcel code, so each of those beans
 * must read back exactly what it writes.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsDetailBean(
    var marketPrice: String,
    var images: String,
    var goodsId: String,
    var shopLogo: String,
    var shopScores: Int,
    var collectionFlag: Int,
    var shopName: String,
    var goodsContent: String,
    var goodsRemark: String,
    var cateId: String,
    var shopId: String,
    var goodsName: String,
    var goodsLogo: String,
    var imageList: MutableList<String>,
    var skuList: MutableList<SpecDetailBean>,
    var specPrice: MutableList<SpecPriceBean>
) :Parcelable{
    /**
     * Every readString result is asserted non-null with !!, so a parcel holding null in a String
     * slot throws NullPointerException while reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        // Each list is stored as its size followed by the elements without null markers
        MutableList(parcel.readInt()) { SpecDetailBean.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { SpecPriceBean.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marketPrice)
        parcel.writeString(images)
        parcel.writeString(goodsId)
        parcel.writeString(shopLogo)
        parcel.writeInt(shopScores)
        parcel.writeInt(collectionFlag)
        parcel.writeString(shopName)
        parcel.writeString(goodsContent)
        parcel.writeString(goodsRemark)
        parcel.writeString(cateId)
        parcel.writeString(shopId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsLogo)
        parcel.writeStringList(imageList)
        // The count goes before the elements so the constructor can size each MutableList; for
        // example, two SKUs write 2 and then two bean bodies.
        parcel.writeInt(skuList.size)
        for (bean in skuList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(specPrice.size)
        for (bean in specPrice) {
            bean.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero reports that no file descriptors are among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetailBean> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailBean {
            return GoodsDetailBean(parcel)
        }

        /**
         * Each slot starts null for the caller to fill.
         */
        override fun newArray(size: Int): Array<GoodsDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
