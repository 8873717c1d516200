/*
 * Gson type token for List<CommonBean>, used to build the empty list when reply data is "[]" or
 * "{}".
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class MarrageListToken : TypeToken<List<CommonBean>>() {}
