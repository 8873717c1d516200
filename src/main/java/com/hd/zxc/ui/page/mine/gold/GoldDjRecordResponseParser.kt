/*
 * RxHttp ResponseParser typed to read a list of FanliDetailItem.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

class GoldDjRecordResponseParser : ResponseParser<List<FanliDetailItem>>()
