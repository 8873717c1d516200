/*
 * Pairs a coupon category's name and id with an integer count.
 */
package com.hd.zxc.bean

data class JTKCouponCategoryBean(
    var name: String,
    var id: String,
    var count: Int
)
