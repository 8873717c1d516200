/*
 * Goods entry stored in LiveBean's goodsList; being Serializable lets LiveBean's Parcelize code
 * write it into a Parcel.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class LiveGoodsBean(
    var goodsId: String,
    var marketPrice: String,
    var goodsImage: String,
    var goodsLogo: String,
    var storeCount: String,
    var isLine: String,
    var goodsName: String
) : Serializable
