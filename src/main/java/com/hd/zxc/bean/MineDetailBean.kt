package com.hd.zxc.bean

/**
 * 我的界面 获赞 关注 粉丝 等信息
 */
data class MineDetailBean(
    var praised: String,
    var attention: String,
    var friends: String,
    var fans: String,
    var businessStatus: String
)
