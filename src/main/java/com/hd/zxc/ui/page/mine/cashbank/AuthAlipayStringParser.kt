package com.hd.zxc.ui.page.mine.cashbank

import rxhttp.wrapper.parse.SimpleParser

/**
 * 返回String类型的解析器
 */
class AuthAlipayStringParser : SimpleParser<String>()
