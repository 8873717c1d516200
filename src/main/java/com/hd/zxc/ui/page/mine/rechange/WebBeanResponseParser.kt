/*
 * Binds the net library's ResponseParser to WebBean as an open subclass.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WebBean

internal open class WebBeanResponseParser : ResponseParser<WebBean>()
