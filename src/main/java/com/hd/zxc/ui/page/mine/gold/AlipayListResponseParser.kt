/*
 * ResponseParser fixed to the List<AlipayItem> type, with no added behaviour.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AlipayItem

class AlipayListResponseParser() : ResponseParser<List<AlipayItem>>(){}
