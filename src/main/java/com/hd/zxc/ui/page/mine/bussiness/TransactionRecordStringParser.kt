package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

/**
 * 交易记录字符串解析
 */
class TransactionRecordStringParser : SimpleParser<String>()
