/*
 * Gson type token that carries the JTKBean type for decrypted-response parsing.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JTKBean

internal class JtkCouponBeanToken : TypeToken<JTKBean>()
