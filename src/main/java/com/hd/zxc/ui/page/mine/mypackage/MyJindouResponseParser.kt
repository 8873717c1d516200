/*
 * Declares a ResponseParser subclass fixed to the JinDouDKBean type, with an empty body.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

class MyJindouResponseParser : ResponseParser<JinDouDKBean>()
