/*
 * Fixes ResponseParser's result type to UserBean.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class BindPhoneUserBeanParser : ResponseParser<UserBean>()
