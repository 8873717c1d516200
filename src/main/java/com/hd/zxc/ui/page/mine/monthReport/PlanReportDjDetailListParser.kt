package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MonthReportDetailBean

/**
 * 计划列表解析器
 * 直接解析响应数据为计划列表
 */
class PlanReportDjDetailListParser :ResponseParser<List<MonthReportDetailBean>>()
