/*
 * Gson TypeToken capturing the nullable ChongzhiOrderBean type for deserialization.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderSecondBeanToken: TypeToken<ChongzhiOrderBean?>()
