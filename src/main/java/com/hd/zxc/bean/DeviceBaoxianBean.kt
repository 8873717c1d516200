/*
 * Mutable data class carrying four string fields: one sum and three prices.
 */
package com.hd.zxc.bean

data class DeviceBaoxianBean(
    var sum140: String,
    var sum140Price: String,
    var sum26Price: String,
    var sum11Price: String
)
