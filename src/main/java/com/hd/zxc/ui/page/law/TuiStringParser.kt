/*
 * RxHttp parser that returns the response body as a String.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class TuiStringParser : SimpleParser<String>()
