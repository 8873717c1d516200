/*
 * Holds one income record as nineteen String fields (amounts, bandwidths, phone numbers, open IDs
 * and times) with no parsing or checks.
 */
package com.hd.zxc.bean

/**
 * No field has a default, so every value must be given; amounts stay text and need parsing before
 * any arithmetic.
 */
data class CdnIncomeBean(
    val bandwidth: String,
    val cdnPhone: String,
    val commission: String,
    val createTime: String,
    val heName: String,
    val heOpenId: String,
    val hePrice: String,
    val id: String,
    val nodeTime: String,
    val openId: String,
    val ownPrice: String,
    val pingtaiPrice: String,
    val realBandwidth: String,
    val sn: String,
    val taxPrice: String, //税
    val tuiName: String, //名
    val tuiOpenId: String, //openid
    val tuiPrice: String,
    val name: String
)
