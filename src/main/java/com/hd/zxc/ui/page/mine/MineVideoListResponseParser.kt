/*
 * Declares a ResponseParser typed to produce a list of VideoListItem.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

class MineVideoListResponseParser : ResponseParser<List<VideoListItem>>()
