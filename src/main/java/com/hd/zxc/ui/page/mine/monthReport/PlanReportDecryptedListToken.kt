/*
 * Gson type token for a MonthReportBean list parsed from decrypted JSON.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MonthReportBean

internal class PlanReportDecryptedListToken : TypeToken<MutableList<MonthReportBean>>()
