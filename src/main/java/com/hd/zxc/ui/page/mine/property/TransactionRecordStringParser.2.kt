package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

/**
 * 返回字符串
 * 用于数据解密
 */
class TransactionRecordStringParser : SimpleParser<String>()
