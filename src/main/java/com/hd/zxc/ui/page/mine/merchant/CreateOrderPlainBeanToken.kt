/*
 * Gson type token for parsing unencrypted or empty ChongzhiOrderBean data.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

internal class CreateOrderPlainBeanToken : TypeToken<ChongzhiOrderBean>()
