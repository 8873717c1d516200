/*
 * Gson type token used for the empty-list path in the collector.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

internal class PlanReportPlainListToken : TypeToken<MutableList<MonthReportBean>>()
