/*
 * Gson type token for reading decrypted JSON as a VideoListItem list.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

internal class DecryptedVideoListTypeToken : TypeToken<List<VideoListItem>>()
