package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

// 自定义Parser，直接处理原始字符串
internal class PlanReportStringParser : SimpleParser<String>()
