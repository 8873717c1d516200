package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

/**
 * 金币兑换记录响应解析器
 */
class GoldExchangeRecordParser : ResponseParser<List<FanliDetailItem>>()
