package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

/**
 * 金币兑换记录请求的字符串解析器。
 */
class GoldExchangeRecordParser : SimpleParser<String>()
