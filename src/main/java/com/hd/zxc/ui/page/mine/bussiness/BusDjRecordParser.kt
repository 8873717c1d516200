/*
 * Response parser typed for a list of FanliDetailItem records.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.FanliDetailItem

internal class BusDjRecordParser : ResponseParser<List<FanliDetailItem>>()
