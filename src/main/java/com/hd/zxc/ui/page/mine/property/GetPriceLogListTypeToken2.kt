/*
 * Captures the same List<PriceLogItem> type as GetPriceLogListTypeToken, as a separate class.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class GetPriceLogListTypeToken2 : TypeToken<List<PriceLogItem>>() {

}
