/*
 * Gson type token for reading order JSON into ChongzhiOrderBean.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

internal class BusCreateOrderBeanTypeToken : TypeToken<ChongzhiOrderBean>()
