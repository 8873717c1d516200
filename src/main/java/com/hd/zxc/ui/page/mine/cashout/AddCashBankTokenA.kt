/*
 * A Gson TypeToken subclass that captures String as its type argument.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken

class AddCashBankTokenA : TypeToken<String>()
