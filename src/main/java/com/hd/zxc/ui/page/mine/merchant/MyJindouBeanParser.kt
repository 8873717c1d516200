/*
 * Declares a ResponseParser specialised to JinDouDKBean, with no added behaviour.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

class MyJindouBeanParser : ResponseParser<JinDouDKBean>()
