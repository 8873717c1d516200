/*
 * Gson type token for JTKBean, used when parsing the empty-data fallback.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKBean

internal class JtkCouponPlainBeanToken : TypeToken<JTKBean>()
