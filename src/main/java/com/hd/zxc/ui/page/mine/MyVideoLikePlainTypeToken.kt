/*
 * Gson type token for the empty-data path, reading "[]" into List<VideoListItem>.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

internal class MyVideoLikePlainTypeToken :
  TypeToken<List<VideoListItem>>()
