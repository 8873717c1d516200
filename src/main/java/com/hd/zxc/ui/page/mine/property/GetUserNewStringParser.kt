/*
 * Parser that yields the response body as a plain String, for manual decoding.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

class GetUserNewStringParser : SimpleParser<String>()
