package com.hd.zxc.bean

/**
 * Every field defaults to an empty string, so this can be built with no arguments and omitted
 * values read as empty.
 */
data class CdnIncomeDetailNewBean(
    val deviceName: String = "", //设备名称
    val fromType: String = "", //业务来源
    val id: String = "", //ID
    val openId: String = "", //用户openid
    val openIdName: String = "", //收益接收人姓名
    val openIdPhone: String = "", //收益接收人手机号
    val openIdPrice: String = "", //收益金额
    val openIdRemake: String = "", //备注
    val orderState: String = "", //订单状态
    val orderType: String = "", //订单类型
    val realYesterdayBandwidth: String = "", //真实带宽
    val settleOrderNo: String = "", //结算单号
    val snCode: String = "",
    val yesterdayBandwidth: String = "" //昨日带宽
)
