/*
 * Empty ResponseParser subclass fixed to the JTKBean type, with no body of its own.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JTKBean

internal class JtkCouponResponseParser : ResponseParser<JTKBean>()
