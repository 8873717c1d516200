/*
 * Mutable data class for one item record: nine non-null properties, all String except the Int
 * isOff, with sort kept as text.
 */
package com.hd.zxc.bean

data class WuliaoItemBean(
    var classMinIcon: String,
    var classMinImg: String,
    var classMinName: String,
    var createBy: String,
    var createTime: String,
    var id: String,
    var isOff: Int,
    var sort: String,
    var maxClassId: String
)
