/*
 * Typed subclass of the network library's ResponseParser that produces JinDouDKBean results.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

class JinDouDKResponseParser : ResponseParser<JinDouDKBean>()
