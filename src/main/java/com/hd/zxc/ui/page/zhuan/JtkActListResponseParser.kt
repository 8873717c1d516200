/*
 * Declares a ResponseParser typed to JTKActParentBean, adding no behavior of its own.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JTKActParentBean

internal class JtkActListResponseParser : ResponseParser<JTKActParentBean>()
