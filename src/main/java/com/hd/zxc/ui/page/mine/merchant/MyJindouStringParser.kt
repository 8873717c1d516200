package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

/**
 * Yields the body as a String, the input type MyJindouResponseCollector takes.
 */
class MyJindouStringParser : SimpleParser<String>()
