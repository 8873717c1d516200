/*
 * Holds one goods comment and its author's details; scores is the only Int field.
 */
package com.hd.zxc.bean

data class GoodsCommentItem(
    var images: String,
    var scores: Int,
    var createTime: String,
    var nickName: String,
    var headUrl: String,
    var content: String
)
