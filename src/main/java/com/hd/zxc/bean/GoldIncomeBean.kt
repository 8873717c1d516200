package com.hd.zxc.bean

/**
 * 钻石日志实体类
 */
data class GoldIncomeBean(
    val openIdPrice: String, // 钻石数量
    val createTime: String, // 时间
    val openIdRemake: String // 流水名称
)
