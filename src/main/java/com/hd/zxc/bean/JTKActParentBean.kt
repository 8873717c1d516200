package com.hd.zxc.bean

/**
 * @Description 活动列表 父类
 */
data class JTKActParentBean(
    var per_page: String,
    var total: Int,
    var data: MutableList<JTKActBean>,
    var last_page: String,
    var current_page: String)
