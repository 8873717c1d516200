/*
 * Holds a marketing coupon's name, discount price and price limit as plain data.
 */
package com.hd.zxc.bean

data class MarketingCouponBean(
    var discountPrice: Int,
    var priceLimit: Int,
    var marketingCouponName: String

)
