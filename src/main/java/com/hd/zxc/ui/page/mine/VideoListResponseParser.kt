package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

/**
 * ResponseParser from the shared net library, typed to a VideoListItem list.
 */
private class VideoListResponseParser : ResponseParser<List<VideoListItem>>()
