/*
 * Typed ResponseParser for ChongzhiOrderBean that adds no behaviour of its own.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

internal class CreateOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
