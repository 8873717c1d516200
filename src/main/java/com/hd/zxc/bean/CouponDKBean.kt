/*
 * Holds three price amounts as strings; Serializable permits Java object serialization.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class CouponDKBean(
    var PayPrice: String,//支付金额
    var actualPrice: String,//最终成交价
    var deductionPrice: String,//优惠券金额
) : Serializable
