/*
 * Declares a ResponseParser typed to a list of ChongzhiAddressProvinceBean.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

class ChongzhiAddressProvinceListParser : ResponseParser<List<ChongzhiAddressProvinceBean>>()
