package com.hd.zxc.bean

//优惠券
data class CouponBean(
    var beginTime: String,
    var beginEnd: String,
    var volumeAvailablePrice: String,
    var volumeClass: Int,
    var volumeClassName: String,
    var createTime: String,
    var id: String,
    var volumeMode: Int,
    var volumeName: String,
    var volumePrice: String,
    var volumeState: Int,
    var volumeYxDay: String
)
