/*
 * Typed parser that turns the reply into a UserBean through the library's ResponseParser.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class GetUserNewResponseParser : ResponseParser<UserBean>()
