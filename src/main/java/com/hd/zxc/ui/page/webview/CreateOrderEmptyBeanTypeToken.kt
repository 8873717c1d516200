package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * 支付空数据 type token
 */
class CreateOrderEmptyBeanTypeToken : TypeToken<ChongzhiOrderBean>()
