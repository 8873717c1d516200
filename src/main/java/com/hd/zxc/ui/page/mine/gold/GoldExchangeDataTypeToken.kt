/*
 * Gson type token for parsing decrypted exchange-list JSON into GoldExchangeBean.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.GoldExchangeBean

class GoldExchangeDataTypeToken : TypeToken<GoldExchangeBean>()
