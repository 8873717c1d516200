/*
 * Subclassing Gson's TypeToken keeps List<PriceLogItem> available at runtime despite erasure.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class TransactionRecordFallbackTypeToken : TypeToken<List<PriceLogItem>>()
