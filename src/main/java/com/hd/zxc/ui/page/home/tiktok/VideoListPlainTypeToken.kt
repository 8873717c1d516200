/*
 * Gson type token for List<VideoListItem>, used to parse the empty-list reply.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

class VideoListPlainTypeToken : TypeToken<List<VideoListItem>>()
