/*
 * Gson type token capturing List<CommonBean?>? for generic deserialization.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class DictTypeTokenOne : TypeToken<List<CommonBean?>?>() {}
