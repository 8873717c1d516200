/*
 * Typed response parser that yields UserBean? through the library's ResponseParser.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class GetUserNewResponseParser : ResponseParser<UserBean?>()
