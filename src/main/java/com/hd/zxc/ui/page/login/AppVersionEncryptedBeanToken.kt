/*
 * Gson type token for AppVersionBean, used when parsing decrypted version data.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

internal class AppVersionEncryptedBeanToken : TypeToken<AppVersionBean>()
