/*
 * Captures the generic List<PriceLogItem> type, which erasure would otherwise lose, for Gson.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class GetPriceLogListTypeToken : TypeToken<List<PriceLogItem>>() {

}
