/*
 * Gson type token for ChongzhiOrderBean, used when the success response has empty data.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

internal class RechargeOrderPlainType : TypeToken<ChongzhiOrderBean>()
