/*
 * Gson type token for AppVersionBean, used when the response data is empty.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

internal class AppVersionPlainBeanToken : TypeToken<AppVersionBean>()
