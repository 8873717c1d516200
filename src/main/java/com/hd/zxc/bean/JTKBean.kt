/*
 * Holds one page of coupon results, with paging fields kept as strings.
 */
package com.hd.zxc.bean

data class JTKBean(
    var per_page: String,
    var total: Int,
    var data: List<JTKCouponBean>,
    var last_page: String,
    var current_page: String,
    var categories: Any,
    var records:List<JTKRecordsBean>
)
