/*
 * Holds one goods record; every field, price and stock count included, is a mutable string.
 */
package com.hd.zxc.bean

data class GoodsIndexItem(
    var goodsId: String,
    var marketPrice: String,
    var keywords: String,
    var cateId: String,
    var storeCount: String,
    var goodsName: String,
    var goodsLogo: String,
    var goodsRemark: String
)
