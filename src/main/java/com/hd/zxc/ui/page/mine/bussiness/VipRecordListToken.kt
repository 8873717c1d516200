/*
 * Gson TypeToken for List<VipRecordBean>, used for the empty-data case.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VipRecordBean

class VipRecordListToken : TypeToken<List<VipRecordBean>>()
