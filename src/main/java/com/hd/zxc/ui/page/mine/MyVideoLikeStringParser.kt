/*
 * RxHttp SimpleParser that yields the raw response body as a String.
 */
package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

internal class MyVideoLikeStringParser : SimpleParser<String>()
