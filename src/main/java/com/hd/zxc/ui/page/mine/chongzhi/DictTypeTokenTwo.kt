/*
 * Gson type token for the same List<CommonBean?>? type as DictTypeTokenOne.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class DictTypeTokenTwo : TypeToken<List<CommonBean?>?>() {}
