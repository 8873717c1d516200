/*
 * Holds the same generic list type; the collector uses it when the response data is empty.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PackageTimesExpendRecordBean

internal class ExpendRecordPlainListTypeToken : TypeToken<List<PackageTimesExpendRecordBean>>()
