/*
 * Immutable holder for one report record; Kotlin derives equality, hashing, copy and toString from
 * all constructor fields, with amounts kept as strings except the Double balance.
 */
package com.hd.zxc.bean

/**
 * Only isSettle has a default, so a caller that omits it gets 2.
 */
data class MonthReportBean(
    val orderUnique: String,
    val shMid: String,
    val shUid: String,
    val timeSlice: String,
    val settleType: Int,
    val payPrice: String,
    val payRatePrice: String,
    val taxRatePrice: String,
    val shareRatePrice: String,
    val boleRatePrice: String,
    val platformRatePrice: String,
    val shPrice: String,
    val createTime: String,
    val updateTime: String,
    val djMonthOrderno: String,
    val nozzleRatePrice: String,
    val netYieldPrice: String,
    val rmbBalance: Double,
    val isSettle: Int = 2
)
