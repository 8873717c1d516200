/*
 * Captures the ChongzhiOrderBean type so Gson.fromJson can deserialize into it.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class MarginOrderBeanTypeToken : TypeToken<ChongzhiOrderBean>()
