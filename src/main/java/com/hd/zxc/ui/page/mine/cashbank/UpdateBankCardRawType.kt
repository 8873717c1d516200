/*
 * Gson type token for String, used to decode decrypted text that isn't an object or array.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken

class UpdateBankCardRawType : TypeToken<String>() {}
