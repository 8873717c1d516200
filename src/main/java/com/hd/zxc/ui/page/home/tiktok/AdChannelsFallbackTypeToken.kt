/*
 * Gson type token for AdChannelBean, used when the response data is empty.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AdChannelBean

class AdChannelsFallbackTypeToken : TypeToken<AdChannelBean>()
