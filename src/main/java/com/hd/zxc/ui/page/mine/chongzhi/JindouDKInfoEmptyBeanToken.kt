/*
 * A Gson type token for JinDouDKBean, used when the response data is empty.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoEmptyBeanToken : TypeToken<JinDouDKBean>()
