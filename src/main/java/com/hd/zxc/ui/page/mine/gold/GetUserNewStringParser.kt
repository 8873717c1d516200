/*
 * RxHttp parser that returns the response body as a plain String, the input
 * GetUserNewResponseCollector expects.
 */
package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

class GetUserNewStringParser : SimpleParser<String>()
