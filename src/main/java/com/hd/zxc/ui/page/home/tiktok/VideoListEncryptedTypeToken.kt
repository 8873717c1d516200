/*
 * Gson type token capturing List<VideoListItem> for parsing decrypted video list JSON.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

class VideoListEncryptedTypeToken : TypeToken<List<VideoListItem>>()
