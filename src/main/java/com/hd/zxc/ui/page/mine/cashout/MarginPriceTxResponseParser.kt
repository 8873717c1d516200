package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.net.ResponseParser

/**
 * marginPriceTx 接口专用的 ResponseParser
 */
class MarginPriceTxResponseParser : ResponseParser<String>()
