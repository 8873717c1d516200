/*
 * Named ResponseParser subclass yielding List<CommonBean>, usable with toParser like the anonymous
 * parser in requestTOpenId.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CommonBean

class MarrageResponseParser :
    ResponseParser<List<CommonBean>>()
