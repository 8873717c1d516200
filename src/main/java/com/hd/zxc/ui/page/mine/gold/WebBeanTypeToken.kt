/*
 * Captures WebBean's type for Gson when parsing decrypted response data.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

class WebBeanTypeToken : TypeToken<WebBean>()
