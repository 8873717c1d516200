/*
 * Holds one immutable payment record for a times package; prices and timestamps stay strings,
 * while payFlag, model, channel and deType are integers.
 */
package com.hd.zxc.bean

data class PackageTimesPayRecordBean(
    val orderNo: String,
    val payNumber: String,
    val payPrice: String,
    val unitPrice: String,
    val actualPrice: String,
    val payFlag: Int,
    val payType: String,
    val serialNumber: String,
    val model: Int,
    val channel: Int,
    val merchId: String,
    val appid: String,
    val paySuccessTime: String,
    val createTime: String,
    val deType: Int,
    val refundPrice: String
)
