/*
 * Gson type token for WebBean, used when parsing decrypted response data.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

internal open class WebBeanTypeToken : TypeToken<WebBean>()
