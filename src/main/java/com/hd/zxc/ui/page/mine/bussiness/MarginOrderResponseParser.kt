/*
 * Fixes the library's ResponseParser to the ChongzhiOrderBean result type.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class MarginOrderResponseParser : ResponseParser<ChongzhiOrderBean>()
