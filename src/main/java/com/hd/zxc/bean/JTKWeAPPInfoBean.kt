/*
 * Mutable holder of an app id, a page path and a code string.
 */
package com.hd.zxc.bean

data class JTKWeAPPInfoBean(
    var app_id: String,
    var page_path: String,
    var miniCode: String
)
