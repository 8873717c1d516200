package com.hd.zxc.bean

import java.io.Serializable

/**
 * Serializable, so any field added must also be serializable. Prices mix String and Double types,
 * and flags such as effective and isFree are Int, not Boolean.
 */
data class BusInfoBean(
    var shMid: String,  //商户号
    var shName: String, //商户名称
    var gradePrice: String,//商户等级 升级价格
    var gradeCode: String,//商户等级代码
    var gradeName: String,//商户当前等级
    var province: String,//省份
    var city: String,//城市
    var personUid: String,//负责人id
    var personName: String,//负责人
    var personPhone: String,//负责人电话
    var status: Int,//账号状态
    var createTime: String,//创建时间
    var shUid: String,//商户用户id
    var beginTime: String,//开始时间
    var endTime: String,//结束时间
    var effective: Int,//是否有效
    var effectiveDay: String,//有效期天数
    var vipPrice: String,//VIP价格
    var isFree: Int,//是否免费
    var isFranchise: Int,//是否已经缴纳加盟保证
    var marginPrice: Double,//缴纳加盟保证的金额
    var payMarginPrice: Double//升级保证金所需支付金额
) : Serializable
