package com.hd.zxc.bean

/**
 * 钻石排行数据
 */
data class GoldRankBean (
     var userinfo: GoldRankUserInfoBean,
     var info: MutableList<GoldRankListBean>
)
