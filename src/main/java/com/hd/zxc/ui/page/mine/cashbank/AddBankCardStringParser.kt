package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.ResponseParser

/**
 * 返回String类型的解析器
 */
class AddBankCardStringParser : ResponseParser<String>()
