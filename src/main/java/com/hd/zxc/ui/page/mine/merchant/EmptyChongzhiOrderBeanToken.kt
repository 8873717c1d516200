/*
 * Captures the ChongzhiOrderBean type so Gson can build the empty-data bean.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class EmptyChongzhiOrderBeanToken : TypeToken<ChongzhiOrderBean>()
