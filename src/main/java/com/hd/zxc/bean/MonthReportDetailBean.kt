/*
 * Immutable holder for one detail entry; equality, hashing and copy are derived from all ten
 * constructor fields.
 */
package com.hd.zxc.bean

data class MonthReportDetailBean(
    val orderNo: String,
    val shMid: String,
    val shUid: String,
    val price: String,
    val settleType: Int,
    val remark: String,
    val createTime: String,
    val jsTime: String,
    val daoTime: String,
    val orderState: Int
)
