package com.hd.zxc.ui.page.mine.gold

import rxhttp.wrapper.parse.SimpleParser
import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

/**
 * 金币兑换记录请求的字符串解析器。
 */
class GoldExchangeRecordStringParser : SimpleParser<String>()

/**
 * 金币兑换记录响应解析器
 */
class GoldExchangeRecordResponseParser : ResponseParser<List<FanliDetailItem>>()
