/*
 * Mutable record pairing an id and a nickname with message content.
 */
package com.hd.zxc.bean

data class MessageModel(
    var id: String,
    var nickname: String,
    var content: String,
)
