package com.hd.zxc.bean

import java.io.Serializable

/**
 * 套餐余额
 */
data class PackageTimesBean(
    var numBalance: Int,
    var numTelBalance: Int,
    var meritBalance: String,
    var meritTelBalance: String
) : Serializable
