/*
 * Captures WXLoginBean as a reflective Type for Gson's fromJson.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class RechangeViewModelUserLoginWXDataToken : TypeToken<WXLoginBean>() {
}
