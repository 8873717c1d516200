/*
 * Fixes the library `ResponseParser` to produce `BusInfoBean` results.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BusInfoBean

class BusInfoResponseParser : ResponseParser<BusInfoBean>()
