/*
 * Income record whose openIdPrice, lacking a default, every caller must supply.
 */
package com.hd.zxc.bean

data class CodeIncomeBean(
     var createTime: String = "",
     var openIdPrice: String,
     var openIdRemake: String = "",
     var productName: String = "",
     var qrcode: String = ""
)
