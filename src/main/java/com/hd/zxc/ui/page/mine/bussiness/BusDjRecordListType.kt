/*
 * Gson type token used to parse decrypted FanliDetailItem list data.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.FanliDetailItem

internal class BusDjRecordListType : TypeToken<List<FanliDetailItem>>()
