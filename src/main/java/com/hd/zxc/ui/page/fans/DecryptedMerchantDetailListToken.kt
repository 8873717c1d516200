/*
 * Gson type token for a list of merchant detail beans, used when parsing decrypted data.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MerchantDetailBean

internal class DecryptedMerchantDetailListToken : TypeToken<List<MerchantDetailBean>>()
