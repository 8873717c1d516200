/*
 * A Gson type token for String, used to re-read an empty data field.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken

class AddCashAlipayEmptyStringTypeToken : TypeToken<String>()
