/*
 * Mutable deal record made of shop and coupon parts; child records of the same type nest inside
 * and start empty.
 */
package com.hd.zxc.bean

data class JTKRecordsBean(
    var dealDetail: DealDetailBean,
    var shopInfo: ShopInfoBean,
    var couponInfo: CouponInfoBean,
    var shopUuid: String,
    var dealBaseInfo: DealBaseInfoBean,
    var childBeanList: MutableList<JTKRecordsBean> = arrayListOf()
)
