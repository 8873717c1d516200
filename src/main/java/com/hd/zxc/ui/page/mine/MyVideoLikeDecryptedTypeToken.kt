/*
 * Gson type token for parsing decrypted video-like JSON into List<VideoListItem>.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

internal class MyVideoLikeDecryptedTypeToken :
  TypeToken<List<VideoListItem>>()
