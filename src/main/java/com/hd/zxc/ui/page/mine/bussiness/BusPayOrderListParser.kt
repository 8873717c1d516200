/*
 * Declares two parsers for pay-order list responses: one yields the raw string, and the other is
 * typed to a list of pay-order beans.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BusPayOrderBean
import rxhttp.wrapper.parse.SimpleParser

class BusPayOrderListStringParser : SimpleParser<String>()

/**
 * 支付订单列表解析器
 */
class BusPayOrderListParser : ResponseParser<List<BusPayOrderBean>>()
