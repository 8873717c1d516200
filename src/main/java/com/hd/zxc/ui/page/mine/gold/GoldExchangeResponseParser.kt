/*
 * Binds the generic ResponseParser to GoldExchangeBean, adding no behaviour of its own.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.GoldExchangeBean

class GoldExchangeResponseParser : ResponseParser<GoldExchangeBean>()
