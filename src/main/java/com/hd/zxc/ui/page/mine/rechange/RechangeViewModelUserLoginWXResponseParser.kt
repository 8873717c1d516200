/*
 * Subclassing fixes the library ResponseParser's generic result to WXLoginBean.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WXLoginBean

class RechangeViewModelUserLoginWXResponseParser : ResponseParser<WXLoginBean>(){
}
