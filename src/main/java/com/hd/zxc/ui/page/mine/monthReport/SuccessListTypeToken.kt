/*
 * Gson type token for parsing a decrypted MonthReportBean list.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

object SuccessListTypeToken : TypeToken<List<MonthReportBean>>()
