package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * Same bean type as BusCreateOrderBeanTypeToken; both resolve to ChongzhiOrderBean.
 */
internal class BusCreateOrderEmptyBeanTypeToken : TypeToken<ChongzhiOrderBean>()
