package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * 订单 type token
 */
class CreateOrderBeanTypeToken : TypeToken<ChongzhiOrderBean>()
