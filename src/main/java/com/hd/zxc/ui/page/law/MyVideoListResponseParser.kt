package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

/**
 * 按 `List<VideoListItem>` 解析响应的 Parser。
 */
internal class MyVideoListResponseParser : ResponseParser<List<VideoListItem>>()
