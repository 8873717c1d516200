/*
 * Gson type token that holds ChongzhiOrderBean's full type, used to parse decrypted order JSON.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

internal class RechargeOrderDecryptedType : TypeToken<ChongzhiOrderBean>()
