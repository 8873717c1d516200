/*
 * Holds one shop's review record: a status code, shop and contact details, category, reason text
 * and a mutable list of qualification entries.
 */
package com.hd.zxc.bean

/**
 * Each property is a non-null var, so data-class equality and copy cover every field.
 */
data class ShopCheckInfoBean(
    var status: Int,
    //id
    var id: String,
    var name: String,
    var logo: String,
    var region: String,
    var address: String,
    var license: String,
    var businessLicense: String,
    var people: String,
    var phone: String,
    var xName: String,
    var xPhone: String,
    var xCard: String,
    var xAddress: String,
    var categoryId: String,
    var reason: String,

    var extendDTOList: MutableList<CateZZTypeBean>

)
