/*
 * Captures the generic List<ChongzhiAddressProvinceBean> type so Gson can deserialize the list.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

class ChongzhiAddressProvinceListToken : TypeToken<List<ChongzhiAddressProvinceBean>>()
