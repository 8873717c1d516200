/*
 * Carries three totals, each kept as a string.
 */
package com.hd.zxc.bean

/**
 * All three fields are non-null vars.
 */
data class ShopTotalBean(
    var suplusPrice: String,
    var totalPrice: String,
    var totalNum: String
)
