/*
 * ResponseParser subclass that fixes the result type to a list of VideoListItem.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

class VideoListResponseParser: ResponseParser<List<VideoListItem>>()
