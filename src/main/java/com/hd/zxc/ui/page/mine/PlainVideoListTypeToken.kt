/*
 * Gson type token for reading unencrypted data as a VideoListItem list.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

internal class PlainVideoListTypeToken : TypeToken<List<VideoListItem>>()
