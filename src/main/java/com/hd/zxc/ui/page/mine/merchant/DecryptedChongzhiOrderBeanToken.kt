/*
 * Captures the ChongzhiOrderBean type so Gson can map decrypted JSON.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class DecryptedChongzhiOrderBeanToken : TypeToken<ChongzhiOrderBean>()
