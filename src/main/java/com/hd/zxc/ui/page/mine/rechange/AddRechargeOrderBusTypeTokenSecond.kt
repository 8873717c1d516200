package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

/**
 * 使用泛型解析Json数据
 */
class AddRechargeOrderBusTypeTokenSecond : TypeToken<ChongzhiOrderBean>()
