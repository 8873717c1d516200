/*
 * Declares a ResponseParser subclass fixed to lists of MonthReportDetailBean.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MonthReportDetailBean

class RechargeReportDetailListParser : ResponseParser<List<MonthReportDetailBean>>()
