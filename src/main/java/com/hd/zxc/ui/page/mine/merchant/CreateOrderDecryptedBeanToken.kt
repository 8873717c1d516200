/*
 * Gson type token for parsing the decrypted ChongzhiOrderBean JSON.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

internal class CreateOrderDecryptedBeanToken : TypeToken<ChongzhiOrderBean>()
