/*
 * Fixes JinDouDKBean as the result type of the library ResponseParser, as a named class.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoBeanParser : ResponseParser<JinDouDKBean>()
