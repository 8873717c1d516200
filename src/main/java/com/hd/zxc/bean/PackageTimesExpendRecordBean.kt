package com.hd.zxc.bean

/**
 * 套餐模式 消费记录
 */
data class PackageTimesExpendRecordBean(
    val orderNo: String,
    val uid: String,
    val memberName: String,
    val memberPhone: String,
    val memberIdCard: String,
    val backBalance: String,
    val amount: String,
    val frontBalance: String,
    val backNum: String,
    val payNum: String,
    val frontNum: String,
    val recordType: Int,
    val transactionChannel: Int,
    val serialNumber: String,
    val remark: String,
    val createTime: String
)
