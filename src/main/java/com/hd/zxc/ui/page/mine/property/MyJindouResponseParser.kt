/*
 * Declares a ResponseParser for JinDouDKBean, adding no members of its own.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

class MyJindouResponseParser: ResponseParser<JinDouDKBean>() {



}
