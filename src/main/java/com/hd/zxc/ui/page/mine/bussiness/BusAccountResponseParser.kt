/*
 * Fixes the generic ResponseParser's result type to BusAccountBean, adding no behavior.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.BusAccountBean

class BusAccountResponseParser : ResponseParser<BusAccountBean>()
