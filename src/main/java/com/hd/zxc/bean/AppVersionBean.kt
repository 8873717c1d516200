/*
 * Holds one app version record as immutable values: version number and code, download URL,
 * forced-update flag and update notes.
 */
package com.hd.zxc.bean

data class AppVersionBean(
    val appForceUpdate: String,
    val appType: Int,
    val appUpdateTime: String,
    val appUrl: String,
    val appVersionId: String,
    val appVersionNum: String,
    val appCode: String,
    val createTime: Any,
    val remark: Any,
    val updateContent: String
)
