/*
 * RxHttp ResponseParser specialized to a List<VideoListItem> result.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

internal class MyVideoLikeResponseParser :
  ResponseParser<List<VideoListItem>>()
