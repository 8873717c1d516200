/*
 * Parses a response as a String, adding nothing to RxHttp's SimpleParser.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class DictTypeParser() : SimpleParser<String>()
