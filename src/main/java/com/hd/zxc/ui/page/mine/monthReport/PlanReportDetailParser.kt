/*
 * RxHttp parser whose result type is a plain String.
 */
package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

class PlanReportDetailParser : SimpleParser<String>()
