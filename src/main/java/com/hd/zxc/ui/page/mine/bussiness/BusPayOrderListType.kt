package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BusPayOrderBean

/**
 * 支付订单列表TypeToken（解密后数据）
 */
class BusPayOrderListType : TypeToken<List<BusPayOrderBean>>()
