package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

/**
* 交易记录字符解析器
* */
class TransactionRecordStringParser : SimpleParser<String>()
