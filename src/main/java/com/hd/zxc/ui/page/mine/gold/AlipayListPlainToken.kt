/*
 * Gson type token for List<AlipayItem>, used to build empty result lists.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AlipayItem

class AlipayListPlainToken : TypeToken<List<AlipayItem>>() {
}
