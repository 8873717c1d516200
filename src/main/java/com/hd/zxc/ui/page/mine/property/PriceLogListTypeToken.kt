/*
 * Gson type token carrying the generic List<PriceLogItem> type for deserialization.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class PriceLogListTypeToken : TypeToken<List<PriceLogItem>>()
