/*
 * Captures the full List<PriceLogItem> type so Gson can deserialize the generic list.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class TransactionRecordTypeToken : TypeToken<List<PriceLogItem>>()
