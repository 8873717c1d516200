/*
 * A ResponseParser fixed to List<PriceLogItem>, with no body of its own.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PriceLogItem

class TransactionRecordParser : ResponseParser<List<PriceLogItem>>()
