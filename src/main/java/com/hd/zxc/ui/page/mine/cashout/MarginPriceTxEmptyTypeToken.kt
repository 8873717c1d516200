/*
 * Gson type token that captures a nullable String as its target type.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken

class MarginPriceTxEmptyTypeToken : TypeToken<String?>()
