/*
 * Holds string keys that name app-wide events, such as search, follow, favourite, like, scan
 * keyword and video refresh; each key is a distinct string.
 */
package com.hd.zxc.config

object EventKey {
    //搜索关键字
    const val SEARCH_KEYORD = "search_keywords"

    //关注、取消关注
    const val REFRESH_ATTENTION = "refresh_attendtion"

    //收藏、取消收藏
    const val REFRESH_COLLECT = "refresh_collect"

    //点赞、取消点赞
    const val REFRESH_LIKE = "refresh_like"

    //全局跳扫一扫关键字
    const val JTK_KEYWORD = "jtk_keyword"

    //刷新视频
    const val REFRESH_VIDEO = "refresh_video"
}
