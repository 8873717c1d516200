/*
 * Declares a response parser for ChongzhiOrderBean by fixing the generic type of ResponseParser.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderBeanParser : ResponseParser<ChongzhiOrderBean>()
