/*
 * Plain mutable record for one cart line: price, ids, quantity, names, logo, keys and isSeled.
 */
package com.hd.zxc.bean

data class ShopCarGoodsItem(
    var marketPrice: Float,
    var goodsId: String,
    var cartId: String,
    var totalNum: Int,
    var goodsName: String,
    var goodsLogo: String,
    var keyes: String,
    var keysName: String,
    var isSeled: Boolean
)
