/*
 * Data holder for another user's follow counts, avatar, nickname and follow status.
 */
package com.hd.zxc.bean

/**
 * Counts and the follow flag are kept as strings.
 */
data class OtherUserBean(
    val attentionNum: String,
    val fansNum: String,
    val headUrl: String,
    val isAttention: String,
    val nickName: String,
    val openId: String
)
