/*
 * Captures AdChannelBean's generic Type for Gson, which the collector uses when the response data
 * is empty.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AdChannelBean

class AdChannelTypeToken : TypeToken<AdChannelBean>()
