/*
 * ResponseParser typed for a FanliDetailItem list; all parsing logic is inherited.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

class BusBalanceRecordResponseParser : ResponseParser<List<FanliDetailItem>>()
