/*
 * Captures the UserBean type for Gson; used when parsing decrypted response data.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

internal class UserBeanTypeTokenEncrypted : TypeToken<UserBean>()
