/*
 * Holds one device record of income, bandwidth, identity and status values, all kept as strings,
 * with no logic of its own.
 */
package com.hd.zxc.bean

/**
 * Only id must be passed; every other property defaults to an empty string, and generated equality
 * compares all fourteen properties.
 */
data class CdnIncomeNewBean(
    val deciveId: String = "",
    val deviceType: String = "",
    val diciveName: String = "",
    val historyHigh: String = "",
    val id: String,
    val ispcode: String = "",
    val nickName: String = "",
    val phone: String = "",
    val realYesterdayBandwidth: String = "",
    val sn: String = "",
    val status: String = "",
    val totalIncome: String = "",
    val yesterdayBandwidth: String = "",
    val yesterdayIncome: String = ""
)
