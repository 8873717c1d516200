/*
 * Subclass that fixes ResponseParser's type argument to WebBean.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WebBean

class WebBeanResponseParser : ResponseParser<WebBean>()
