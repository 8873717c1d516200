/*
 * Captures WebBean's type for Gson when parsing an empty data response.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

class WebBeanPlainTypeToken : TypeToken<WebBean>()
