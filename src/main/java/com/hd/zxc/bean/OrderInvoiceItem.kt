/*
 * One order line with a price and count, plus a mutable select flag.
 */
package com.hd.zxc.bean

data class OrderInvoiceItem(
    var inTime: String,
    var goodsId: String,
    var price: Double,
    var subOrder: String,
    var name: String,
    var count: Int,
    var select: Boolean,
)
