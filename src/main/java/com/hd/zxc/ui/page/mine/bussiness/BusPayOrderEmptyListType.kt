package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BusPayOrderBean

/**
 * 空列表TypeToken
 */
class BusPayOrderEmptyListType : TypeToken<List<BusPayOrderBean>>()
