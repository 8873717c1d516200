package com.hd.zxc.bean

import java.io.Serializable

/**
 * @用途 998分销商订单支付所需信息
 */
data class Partner998PayOrderBean(
    var payNo: String,
    var payUrl: String,
    var payPrice: String,
    var merchId: String
) : Serializable
