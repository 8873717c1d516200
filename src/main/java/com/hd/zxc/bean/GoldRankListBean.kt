package com.hd.zxc.bean

/**
 * 钻石排行列表
 */
data class GoldRankListBean (
     var rewardPrice: String,
     var speciesBalance: String,
     var isReward: Int,
     var createTime: String,
     var phone: String,
     var openId: String,
     var nickName: String,
     var headUrl: String,
     var ranking: Int
)
