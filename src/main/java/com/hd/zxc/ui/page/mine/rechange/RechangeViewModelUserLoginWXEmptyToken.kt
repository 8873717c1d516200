/*
 * Gives Gson the WXLoginBean Type for parsing the empty-data "{}" case.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class RechangeViewModelUserLoginWXEmptyToken : TypeToken<WXLoginBean>() {
}
