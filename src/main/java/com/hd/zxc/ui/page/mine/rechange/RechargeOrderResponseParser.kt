/*
 * Subclass of the net library's ResponseParser bound to ChongzhiOrderBean, giving a concrete
 * parser type for order responses.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class RechargeOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
