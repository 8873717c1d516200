/*
 * Gson type token for a nullable list of nullable PriceLogItem.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class PriceLogFallbackTypeToken : TypeToken<List<PriceLogItem?>?>()
