/*
 * Binds the library ResponseParser to WXLoginBean as the parsed result type.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXResponseParser : ResponseParser<WXLoginBean>()
