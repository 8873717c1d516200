/*
 * Declares a SimpleParser subclass fixed to String results, adding no behavior.
 */
package com.hd.zxc.ui.page.mine.monthReport

import rxhttp.wrapper.parse.SimpleParser

class RechargeReportDetailParser : SimpleParser<String>()
