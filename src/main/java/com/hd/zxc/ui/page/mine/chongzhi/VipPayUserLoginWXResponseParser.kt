/*
 * Binds ResponseParser to WXLoginBean; all parsing behaviour is inherited unchanged from that base
 * class.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WXLoginBean

class VipPayUserLoginWXResponseParser: ResponseParser<WXLoginBean>()
