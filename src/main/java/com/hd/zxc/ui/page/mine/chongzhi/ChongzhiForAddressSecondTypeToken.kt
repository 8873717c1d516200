/*
 * Gson type token carrying the generic List<ChongzhiAddressProvinceBean> type for parsing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

class ChongzhiForAddressSecondTypeToken :
    TypeToken<List<ChongzhiAddressProvinceBean>>()
