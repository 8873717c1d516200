/*
 * An RxHttp SimpleParser with String fixed as its result type, as a named class.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class JindouDKInfoStringParser : SimpleParser<String>()
