/*
 * Gson type token for AdChannelBean, used to parse decrypted ad-channel data.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AdChannelBean

class AdChannelsTypeToken : TypeToken<AdChannelBean>()
