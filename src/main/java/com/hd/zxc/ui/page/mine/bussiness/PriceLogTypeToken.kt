/*
 * Gson type token for a nullable list of nullable PriceLogItem entries.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PriceLogItem

class PriceLogTypeToken : TypeToken<List<PriceLogItem?>?>()
