/*
 * Fixes ResponseParser's type argument to WXLoginBean, adding no behaviour of its own.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXResponseParser : ResponseParser<WXLoginBean>()
