/*
 * Gson type token for reading an empty JSON array as a ZhuanBean list.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanBean

class BtnListEmptyTypeToken : TypeToken<List<ZhuanBean>>()
