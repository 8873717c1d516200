/*
 * Declares a ResponseParser that yields UserBean, adding no parsing logic of its own.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class UserNewParser : ResponseParser<UserBean>()
