/*
 * A SimpleParser<String> subclass that adds no behaviour of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class GetTOpenIdParser : SimpleParser<String>()
