/*
 * Gson type token for a nullable String, used when reading decrypted marginPriceTx payloads.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken

class MarginPriceTxSuccessTypeToken : TypeToken<String?>()
