/*
 * Gson type token that captures String as a reflective type for deserialization.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken

class UpdateBankCardResultType : TypeToken<String>() {}
