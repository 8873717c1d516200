/*
 * ResponseParser specialised to ZhuanNativeListBean, adding no behaviour of its own.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ZhuanNativeListBean

class ZhuanNativeListParser : ResponseParser<ZhuanNativeListBean>()
