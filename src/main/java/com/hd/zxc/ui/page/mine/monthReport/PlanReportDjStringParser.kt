/*
 * Declares a String-typed SimpleParser for reading raw response text.
 */
package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

class PlanReportDjStringParser: SimpleParser<String>()
