/*
 * Binds ResponseParser to VipBean; all parsing behaviour is inherited unchanged from the base
 * class.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VipBean

class VipPriceResponseParser: ResponseParser<VipBean>()
