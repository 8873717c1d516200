package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BankCardItem

/**
 * 银行卡列表响应结果解析器
 */
class BankCardListResponseParser : ResponseParser<List<BankCardItem>>()
