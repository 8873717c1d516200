/*
 * Gson type token for ChongzhiOrderBean, used when parsing decrypted order data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderDecryptedBeanType : TypeToken<ChongzhiOrderBean>()
