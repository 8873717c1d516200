/*
 * Gives Gson the full generic PackageTimesExpendRecordBean list type for deserializing decrypted
 * records.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PackageTimesExpendRecordBean

internal class ExpendRecordListTypeToken : TypeToken<List<PackageTimesExpendRecordBean>>()
