/*
 * Holds one merchant payment order as read-only strings, so amounts like payPrice need parsing
 * before any arithmetic.
 */
package com.hd.zxc.bean

/**
 * Unlike BusInfoBean, this class does not implement Serializable.
 */
data class BusPayOrderBean (
    val orderNo: String,
    val shMid: String,
    val shUid: String,
    val gradeCode: String,
    val gradeName: String,
    val payNum: String,
    val payPrice: String,
    val paySuccessTime: String,
    val createTime: String,
    val beginTime: String,
    val endTime: String,
)
