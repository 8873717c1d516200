/*
 * Holds one code entry; isend and isBind have no defaults, so every constructor call must supply
 * them.
 */
package com.hd.zxc.bean

data class MyCodesItemBean(
    var classMinName: String = "",
    var createTime: String = "",
    var isend: String,
    var qrcode: String = "",
    var sharePath: String = "",
    var storeName: String = "",
    var minClassId: String = "",
    var isBind: Int,// 是否绑定
)
