/*
 * Declares a ResponseParser typed to a mutable list of VideoListItem.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VideoListItem

class MyVideoListParser : ResponseParser<MutableList<VideoListItem>>()
