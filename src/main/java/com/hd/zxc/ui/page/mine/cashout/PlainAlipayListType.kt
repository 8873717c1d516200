/*
 * Gson TypeToken for List<AlipayItem>, used when building the empty-data list.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AlipayItem

internal class PlainAlipayListType : TypeToken<List<AlipayItem>>()
