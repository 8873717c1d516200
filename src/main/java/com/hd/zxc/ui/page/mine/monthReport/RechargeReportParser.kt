package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

/**
 * 月报查询
 * **/
class RechargeReportParser : SimpleParser<String>()
