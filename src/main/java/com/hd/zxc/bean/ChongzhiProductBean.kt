/*
 * Holds one product record as a data class with twenty-four properties, all non-null Strings
 * except the Int productType, and implements Serializable so records can be written with Java
 * serialization.
 */
package com.hd.zxc.bean

import java.io.Serializable

/**
 * Prices such as payPrice and maxPrice are kept as text, so they must be parsed before being
 * compared or summed.
 */
data class ChongzhiProductBean(
    var id: String,
    var productId: String,
    var productName: String,
    var productIcon: String,
    var typecId: String,
    var cateId: String,
    var payPrice: String,
    var maxPrice: String,
    var isp: String,
    var ispName: String,
    var salesNum: String,
    var productDesc: String,
    var createTime: String,
    var cateName: String,
    var typeName: String,
    var yprice: String,
    var yname: String,
    var title: String,
    var prDesc: String,
    var remake: String,
    var userMemberPrice: String,
    var userPartnerPrice: String,
    var phone: String,
    var productType: Int
):Serializable
