/*
 * Binds the network library's ResponseParser to AppVersionBean for share-URL responses.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

class ShareUrlResponseParser : ResponseParser<AppVersionBean>()
