package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BankCardItem

// 解析为银行卡列表的响应解析器
class BankCardListResponseParser : ResponseParser<List<BankCardItem>>()
