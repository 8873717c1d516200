package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JTKBean

/**
 * 自定义解析类
 */
class MoreDealResponseParser : ResponseParser<JTKBean>()
