/*
 * Gson type token for MutableList<MonthReportDetailBean>, the same type that
 * PlanReportDetailTypeTokenA captures.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportDetailBean

class PlanReportDetailTypeTokenB : TypeToken<MutableList<MonthReportDetailBean>>()
