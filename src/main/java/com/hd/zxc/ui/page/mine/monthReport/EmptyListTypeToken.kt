/*
 * Gson type token used to parse an empty JSON array into a MonthReportBean list.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

object EmptyListTypeToken : TypeToken<List<MonthReportBean>>()
