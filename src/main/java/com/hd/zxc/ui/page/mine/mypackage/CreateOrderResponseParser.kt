/*
 * Fixes the generic ResponseParser to ChongzhiOrderBean, adding and overriding nothing.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
