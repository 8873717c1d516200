package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

// 针对接口返回的data, 可以通过自定义解析器,自动将其转换成对应的对象
class ChongzhiForAddressResponseParser : ResponseParser<List<ChongzhiAddressProvinceBean>>()
