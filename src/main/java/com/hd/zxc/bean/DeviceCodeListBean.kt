/*
 * Mutable data class pairing an id, code and name with its createTime string.
 */
package com.hd.zxc.bean

data class DeviceCodeListBean(
    var id: String,
    var code: String,
    var name: String,
    var createTime: String
)
