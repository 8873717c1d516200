/*
 * Gson type token used when data is empty, parsing "{}" into GoldExchangeBean.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.GoldExchangeBean

class GoldExchangeEmptyDataTypeToken : TypeToken<GoldExchangeBean>()
