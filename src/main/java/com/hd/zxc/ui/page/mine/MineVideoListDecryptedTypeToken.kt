/*
 * Carries List<VideoListItem> as a runtime type for Gson to parse decrypted data into.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

class MineVideoListDecryptedTypeToken : TypeToken<List<VideoListItem>>()
