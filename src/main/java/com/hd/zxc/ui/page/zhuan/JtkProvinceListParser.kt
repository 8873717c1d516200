/*
 * Declares a parser that yields the raw response body as a String.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkProvinceListParser : SimpleParser<String>()
