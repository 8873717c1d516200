/*
 * Describes one coupon entry: images, title, activity date and commission description, all as
 * strings.
 */
package com.hd.zxc.bean

data class JTKCouponBean(
    var bg_images: String,
    var coupon_id: String,
    var icon: String,
    var activity_date: String,
    var title: String,
    var commission_rate_des: String,
    var poster: String,
    var xcx_short_title: String
)
