/*
 * Mutable data holder whose eleven fields are all non-null Strings.
 */
package com.hd.zxc.bean

import java.io.Serializable

/**
 * Implements Serializable, unlike WuliaoCategoryBean, and keeps isOff as a String where that class
 * uses an Int.
 */
data class WuliaoCodeBean(
    var classMinIcon: String,
    var classMinImg: String,
    var classMinName: String,
    var createBy: String,
    var createTime: String,
    var id: String,
    var isOff: String,
    var maxClassId: String,
    var sort: String,
    var qrcode: String,
    var orderNo: String
): Serializable
