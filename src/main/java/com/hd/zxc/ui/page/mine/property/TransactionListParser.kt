package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

// 解析构造函数（不捕获参数）
class TransactionListParser : ResponseParser<List<FanliDetailItem>>() {
}
