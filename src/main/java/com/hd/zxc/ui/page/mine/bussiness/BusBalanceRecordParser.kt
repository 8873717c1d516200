package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

/**
 * 返利明细
 */
class BusBalanceRecordParser : SimpleParser<String>()
