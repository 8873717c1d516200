/*
 * Binds the library's ResponseParser to a list of WuliaoCategoryBean as a named concrete class.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.WuliaoCategoryBean

class WuliaoCategoryResponseParser : ResponseParser<List<WuliaoCategoryBean>>()
