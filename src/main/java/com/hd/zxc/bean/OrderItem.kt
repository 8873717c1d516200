/*
 * Holds one order record as a data class whose properties are all mutable and non-null, including
 * a nested list of GoodsItem entries.
 */
package com.hd.zxc.bean

/**
 * No property has a default, so every value must be supplied, and the generated equals, hashCode
 * and copy cover all 25.
 */
data class OrderItem(
    var address: String,
    var actualPrice: String,
    var shopLogo: String,
    var subOrder: String,
    var orderStatus: String,
    var shopName: String,
    var people: String,
    var payType: String,
    var phone: String,
    var totalNum: String,
    var createTime: String,
    var shopId: String,
    var region: String,
    var goodsList: List<GoodsItem>,
    var expressNum: String,
    var id: Int,
    var totalPrice: Double,
    var sourceType: String,
    var maxclassid: Int,
    var img: String,
    var title: String,
    var money: String,
    var state: Int,
    var refund: Int,
    var ordertype: String
)
