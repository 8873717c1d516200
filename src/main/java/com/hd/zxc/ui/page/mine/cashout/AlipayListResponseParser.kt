/*
 * Binds the library ResponseParser to a list of AlipayItem as its result type.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AlipayItem

internal class AlipayListResponseParser : ResponseParser<List<AlipayItem>>()
