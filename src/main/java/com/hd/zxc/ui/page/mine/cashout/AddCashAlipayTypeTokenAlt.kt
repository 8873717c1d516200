/*
 * Subclassing Gson's TypeToken keeps String as the parse target despite erasure.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken

class AddCashAlipayTypeTokenAlt : TypeToken<String>()
