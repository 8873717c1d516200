/*
 * A Gson type token for String, used to read the decrypted data payload.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken

class AddCashAlipayStringTypeToken : TypeToken<String>()
