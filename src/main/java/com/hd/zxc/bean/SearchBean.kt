/*
 * Holds one search result item: counts, creator details, title, paths and status. Fields typed Any
 * take whatever value is assigned with no type checking, so readers must cast them before use.
 */
package com.hd.zxc.bean

data class SearchBean(
    val collectNum: Int,
    val commentNum: Int,
    val createTime: String,
    val headUrl: String,
    val isAttention: Any,
    val isCollect: Any,
    val isComment: Any,
    val isLike: Any,
    val isRecommend: Any,
    val lat: Any,
    val likeNum: Int,
    val limit: Any,
    val list: Any,
    val lng: Any,
    val model: Int,
    val name: String,
    val nickName: String,
    val openId: String,
    val page: Any,
    val paths: String,
    val phone: String,
    val queryParam: Any,
    val remark: Any,
    val start: Any,
    val status: Int,
    val title: String,
    val uuid: String
)
