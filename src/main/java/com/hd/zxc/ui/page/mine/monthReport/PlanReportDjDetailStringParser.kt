package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

/**
 * 原始响应字符串解析器
 */
class PlanReportDjDetailStringParser : SimpleParser<String>()
