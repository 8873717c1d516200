/*
 * Captures JinDouDKBean for Gson; the nullable mark does not reach runtime.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class VipPayMyJindouEmptyTypeToken : TypeToken<JinDouDKBean?>()
