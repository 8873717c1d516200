package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser

/**
 * 银行卡列表响应解析器
 * 负责将网络响应转换为字符串格式
 */
class BankCardListParser : SimpleParser<String>()
