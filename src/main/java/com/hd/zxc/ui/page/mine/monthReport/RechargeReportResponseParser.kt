package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MonthReportBean

/**
 * 充值报表结果数据解析器
 */
internal class RechargeReportResponseParser :
    ResponseParser<List<MonthReportBean>>()
