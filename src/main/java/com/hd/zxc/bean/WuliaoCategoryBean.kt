/*
 * Mutable data holder for one category; every field is a non-null String except isOff, which is an
 * Int.
 */
package com.hd.zxc.bean

data class WuliaoCategoryBean(
    var classMaxIcon: String,
    var classMaxName: String,
    var createBy: String,
    var createTime: String,
    var id: String,
    var isOff: Int,
    var sort: String
)
