/*
 * Mutable record of one message entry, with every field held as a string.
 */
package com.hd.zxc.bean

data class MessageItem(
    var id: String,
    var title: String,
    var type: String,
    var headUtl: String,
    var createTime: String,
    var content: String
)
