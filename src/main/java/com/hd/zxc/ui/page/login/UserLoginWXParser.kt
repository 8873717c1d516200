/*
 * Parses the plain login reply into WXLoginBean through ResponseParser.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXParser : ResponseParser<WXLoginBean>()
