/*
 * Coupon details: Double commission ratio, Int discount and limit, string dates, two URLs and a
 * nested MarketingCouponBean list.
 */
package com.hd.zxc.bean

data class CouponInfoBean(
    var commissionRatio: Double,
    var couponPageUrl: String,
    var miniProgramUrl: String,
    var discountPrice: Int,
    var marketingCoupons: List<MarketingCouponBean>,//市场优惠卷
    var priceLimit: Int,
    var validStartDate: String,
    var validEndDate: String,
)
