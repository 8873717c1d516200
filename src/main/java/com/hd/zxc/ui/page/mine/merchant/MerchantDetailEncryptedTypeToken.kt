/*
 * Supplies Gson with the list type used to parse decrypted merchant detail JSON.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MerchantDetailBean

class MerchantDetailEncryptedTypeToken :
    TypeToken<List<MerchantDetailBean>>()
