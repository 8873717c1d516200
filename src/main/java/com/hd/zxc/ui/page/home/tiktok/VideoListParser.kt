package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

/**
 *视频列表解析器
 */
class VideoListParser: ResponseParser<List<VideoListItem>>()
