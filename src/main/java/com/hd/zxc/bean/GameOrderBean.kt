package com.hd.zxc.bean

import java.io.Serializable

/**
 * Price and numbers stay strings, so parse them before doing any arithmetic.
 */
data class GameOrderBean(
    var payNo:String,//订单号
    var payPrice:String,//价格
    var payUrl:String,//跳转链接
    var merchId:String//商户号
):Serializable{



}
