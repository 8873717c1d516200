/*
 * Holds several link and deeplink strings for a coupon, plus nested JTKWeAPPInfoBean data.
 */
package com.hd.zxc.bean

data class JTKCouponMeituanTransformBean(
    var h5_evoke: String,
    var tkl: String,
    var short_h5: String,
    var deeplink: String,
    var h5: String,
    var we_app_info: JTKWeAPPInfoBean
)
