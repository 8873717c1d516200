/*
 * Concrete ResponseParser subclass that fixes its result type to ShangquanBean.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ShangquanBean

class JtkShangquanResponseParser : ResponseParser<ShangquanBean>()
