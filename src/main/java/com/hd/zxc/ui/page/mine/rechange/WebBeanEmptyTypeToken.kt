/*
 * Gson type token for WebBean, used when parsing the empty-data success response.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

internal open class WebBeanEmptyTypeToken : TypeToken<WebBean>()
