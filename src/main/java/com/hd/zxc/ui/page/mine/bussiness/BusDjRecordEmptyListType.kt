/*
 * Gson type token used when the data payload is empty.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

internal class BusDjRecordEmptyListType : TypeToken<List<FanliDetailItem>>()
