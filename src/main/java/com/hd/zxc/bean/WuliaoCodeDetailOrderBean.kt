/*
 * Mutable order data with recipient address parts, contact fields, the order number and an integer
 * isend.
 */
package com.hd.zxc.bean

data class WuliaoCodeDetailOrderBean(
    var area: String,
    var city: String,
    var province: String,
    var isend: Int,
    var orderno: String,
    var recipientAddress: String,
    var recipientName: String,
    var recipientPhone: String
)
