/*
 * Parses the unencrypted response into a video list via ResponseParser.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

class GetMyVideoLikeListParser : ResponseParser<List<VideoListItem>>()
