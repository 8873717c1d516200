/*
 * Gson type token for JinDouDKBean, used for empty or plain response data.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class MyJindouPlainBeanToken : TypeToken<JinDouDKBean>()
