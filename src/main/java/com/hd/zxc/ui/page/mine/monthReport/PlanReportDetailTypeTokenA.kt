/*
 * Gson type token capturing MutableList<MonthReportDetailBean> for generic list deserialization.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportDetailBean

class PlanReportDetailTypeTokenA : TypeToken<MutableList<MonthReportDetailBean>>()
