/*
 * Carries List<VideoListItem> as a runtime type for Gson when the data is empty.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

class MineVideoListPlainTypeToken : TypeToken<List<VideoListItem>>()
