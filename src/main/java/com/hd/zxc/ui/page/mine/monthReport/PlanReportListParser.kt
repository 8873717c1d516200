/*
 * Response parser typed to a MonthReportBean list, with no overrides.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MonthReportBean

internal class PlanReportListParser : ResponseParser<List<MonthReportBean>>()
