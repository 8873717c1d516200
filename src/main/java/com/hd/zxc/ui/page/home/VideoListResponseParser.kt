package com.hd.zxc.ui.page.home

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

/**
 * 视频列表响应解析器
 * 用于处理网络请求返回的视频列表数据
 */
class VideoListResponseParser : ResponseParser<List<VideoListItem>>() {

}
