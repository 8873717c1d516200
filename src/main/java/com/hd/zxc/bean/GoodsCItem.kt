/*
 * Holds one goods entry; all six fields, including storeCount and marketPrice, are strings.
 */
package com.hd.zxc.bean

data class GoodsCItem(
    var goodsId: String ,
    var storeCount:String,
    var collectionFlag: String,
    var goodsName: String,
    var goodsLogo: String,
    var marketPrice: String
)
