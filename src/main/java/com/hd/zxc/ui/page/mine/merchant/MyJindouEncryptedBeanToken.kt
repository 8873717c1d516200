/*
 * Gson type token for JinDouDKBean, used when parsing decrypted response data.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class MyJindouEncryptedBeanToken : TypeToken<JinDouDKBean>()
