/*
 * Gson type token that keeps the MonthReportBean list type despite erasure.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

class PlanReportDjEmptyListTypeToken : TypeToken<MutableList<MonthReportBean>>()
