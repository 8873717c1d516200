package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * Returns the raw body as a String, the input VipPayMyJindouDecryptCollector decrypts.
 */
class VipPayMyJindouStringParser : SimpleParser<String>()
