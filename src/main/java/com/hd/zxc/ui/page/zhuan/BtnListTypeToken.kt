/*
 * Gson type token for a ZhuanBean list, used on decrypted data.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanBean

class BtnListTypeToken : TypeToken<List<ZhuanBean>>()
