package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * Library parser typed to turn the create-order response into ChongzhiOrderBean.
 */
class CreateOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
