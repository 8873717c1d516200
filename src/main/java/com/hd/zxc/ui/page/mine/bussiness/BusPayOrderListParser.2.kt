package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BusPayOrderBean

/**
 * 支付订单列表解析器
 */
class BusPayOrderListParser : ResponseParser<List<BusPayOrderBean>>()
