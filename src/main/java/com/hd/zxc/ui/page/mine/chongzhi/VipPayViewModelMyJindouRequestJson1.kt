package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

/**
 * Returns the raw body as a String, the input MyJindouRequestJson5 decrypts.
 */
class MyJindouRequestJson1 : SimpleParser<String>()
