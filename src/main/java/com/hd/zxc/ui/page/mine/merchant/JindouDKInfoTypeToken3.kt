/*
 * Gson TypeToken subclass that captures JinDouDKBean, so its type survives generic erasure.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoTypeToken3 : TypeToken<JinDouDKBean>() {
}
