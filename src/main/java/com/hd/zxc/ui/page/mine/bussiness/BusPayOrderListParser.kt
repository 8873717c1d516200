package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

/**
 * Returns the response as a raw String, leaving decoding to the caller.
 */
class BusPayOrderListParser : SimpleParser<String>()
