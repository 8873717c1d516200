package com.hd.zxc.ui.page.fans

import rxhttp.wrapper.parse.SimpleParser

/**
 * 自定义解析器，返回String
 */
class MySharePersonListStringParser : SimpleParser<String>()
