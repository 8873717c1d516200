/*
 * Holds one item's app ids, app and H5 paths, icon, name, an isShow value and a sort order.
 */
package com.hd.zxc.bean

data class ZhuanNativeBean(
    var appId: String,
    var appNativeId: String,
    var appPath: String,
    var fanli: String,
    // 显示图标
    var icon: String,
    var id: Int,
    var isShow: Int,
    // 显示名称
    var name: String,
    // 排序
    var sort: Int,
    var type: Int,
    var appType: Int,

    var h5Path: String
)
