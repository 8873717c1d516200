/*
 * Binds the generic response parser to WebBean without adding any behavior.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WebBean

class WebBeanResponseParser: ResponseParser<WebBean>() {

}
