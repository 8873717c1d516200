/*
 * Gson TypeToken subclass that captures JinDouDKBean for the decrypted data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class VipPayMyJindouTypeToken : TypeToken<JinDouDKBean?>()
