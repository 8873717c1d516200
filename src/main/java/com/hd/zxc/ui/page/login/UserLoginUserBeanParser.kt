/*
 * ResponseParser subclass that fixes its type argument to UserBean for response parsing.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

internal class UserLoginUserBeanParser : ResponseParser<UserBean>()
