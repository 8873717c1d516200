package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

// 加密模式下的原始字符串解析器
class AddCashBankRequestParser : SimpleParser<String>()
