/*
 * A named TypeToken subclass capturing String, so its type yields the String class for Gson.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken

class AddCashBankRequestPlainStringTypeToken : TypeToken<String>()
