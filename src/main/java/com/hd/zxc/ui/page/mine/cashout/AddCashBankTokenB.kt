/*
 * Another Gson TypeToken subclass capturing String, the same as AddCashBankTokenA.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken

class AddCashBankTokenB : TypeToken<String>()
