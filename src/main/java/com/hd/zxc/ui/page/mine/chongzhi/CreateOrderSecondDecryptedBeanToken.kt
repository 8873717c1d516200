/*
 * Gson TypeToken for reading decrypted JSON into a nullable ChongzhiOrderBean.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderSecondDecryptedBeanToken: TypeToken<ChongzhiOrderBean?>()
