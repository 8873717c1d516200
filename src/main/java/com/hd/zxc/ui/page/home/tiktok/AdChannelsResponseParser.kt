/*
 * ResponseParser subclass that fixes its result type to AdChannelBean.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AdChannelBean

class AdChannelsResponseParser : ResponseParser<AdChannelBean>()
