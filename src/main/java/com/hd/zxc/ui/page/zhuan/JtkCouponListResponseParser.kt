/*
 * A ResponseParser fixed to JTKBean, which the plain request path uses to get a bean.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JTKBean

internal class JtkCouponListResponseParser : ResponseParser<JTKBean>()
