/*
 * Fixes ResponseParser's type parameter to UserBean and adds nothing else.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class UserBeanResponseParser : ResponseParser<UserBean>()
