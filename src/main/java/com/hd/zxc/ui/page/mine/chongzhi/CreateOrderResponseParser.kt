package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * 响应解析器 - 直接解析为ChongzhiOrderBean
 */
class CreateOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
