/*
 * Gson TypeToken subclass that keeps JinDouDKBean available as a runtime type for deserialization.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoTypeToken2 : TypeToken<JinDouDKBean>() {
}
