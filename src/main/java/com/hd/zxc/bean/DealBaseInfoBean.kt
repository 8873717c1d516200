package com.hd.zxc.bean

/**
 * dealGroupId (integer) 商品组(id)  = dealGroupId,
 * dealTitle (string) 商品组标题  = dealTitle,
 * description (string) 商品组详情简述  = description,
 * defaultPic (string) 商品组主图  = defaultPic,
 * realPrice (string) 当前价格  = realPrice,
 * finalPrice (integer) 最终价格  = finalPrice,
 * marketPrice (integer) 商品市场价  = marketPrice,
 * dealType (integer) 类型  = dealType
 */
data class DealBaseInfoBean(
    var dealGroupId: Int,
    var dealTitle: String,
    var description: String,
    var defaultPic: String,
    var realPrice: String,
    var finalPrice: Int,
    var marketPrice: Int,
    var dealType: Int
)
