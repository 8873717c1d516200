/*
 * Gson type token for the decrypted MonthReportBean list, kept despite erasure.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

class PlanReportDjListTypeToken : TypeToken<MutableList<MonthReportBean>>()
