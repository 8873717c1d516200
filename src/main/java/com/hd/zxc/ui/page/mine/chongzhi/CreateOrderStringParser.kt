/*
 * Parser type that keeps an HTTP response body as a plain String.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class CreateOrderStringParser : SimpleParser<String>()
