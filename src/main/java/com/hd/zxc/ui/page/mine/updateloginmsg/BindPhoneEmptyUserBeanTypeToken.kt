/*
 * Gson type token for UserBean, used to build a user from an empty JSON object.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class BindPhoneEmptyUserBeanTypeToken : TypeToken<UserBean>()
