/*
 * Mutable holder whose fields are all strings, so price and total must be parsed before any
 * arithmetic.
 */
package com.hd.zxc.bean

data class MenuBean(
    var content: String,//名称
    var itemId: String,//编号
    var parentId: String,
    var price: String,//价格
    var specification: String,
    var total: String,//数量
    var type: String
)
