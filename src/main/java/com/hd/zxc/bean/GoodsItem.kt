/*
 * Holds one goods entry; every field, price and quantity included, is a mutable string.
 */
package com.hd.zxc.bean

data class GoodsItem(
    var marketPrice: String,
    var goodsId: String,
    var keysName: String,
    var goodsName: String,
    var goodsNum: String,
    var goodsLogo: String
)
