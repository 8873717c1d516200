/*
 * Binds the response parser's generic type to a MonthReportBean list.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MonthReportBean

class PlanReportDjResponseParser : ResponseParser<MutableList<MonthReportBean>>()
