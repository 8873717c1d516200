/*
 * Data holder pairing a coupon category's name and id with a count.
 */
package com.hd.zxc.bean

data class CouponCategoryBean(
    var name: String,
    var id: String,
    var count: Int,
)
