/*
 * Subclass of ResponseParser that fixes its result type to List<PriceLogItem>.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PriceLogItem

class TransactionRecordResponseParser : ResponseParser<List<PriceLogItem>>()
