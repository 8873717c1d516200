package com.hd.zxc.bean

/**
 * 游戏数据模型
 */
data class GameBean(
    var goldBlance: String,//金币余额
    var hbBlance: String,
    var hbValid: String,
    var cowNum: String,//牛的头数
    var hbSpeed: String,
    var goldPrice: String,//金币价格
    var cowPrice: String//牛的价格
)
