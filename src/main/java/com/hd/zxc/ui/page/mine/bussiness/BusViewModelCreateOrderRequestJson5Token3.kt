package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * Same bean type as BusViewModelCreateOrderRequestJson5Token2; both resolve to ChongzhiOrderBean.
 */
internal class BusViewModelCreateOrderRequestJson5Token3 : TypeToken<ChongzhiOrderBean>()
