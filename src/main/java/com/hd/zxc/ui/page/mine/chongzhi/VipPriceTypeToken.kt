/*
 * Gson type token for VipBean, used to parse the decrypted VIP price payload.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VipBean

class VipPriceTypeToken: TypeToken<VipBean>()
