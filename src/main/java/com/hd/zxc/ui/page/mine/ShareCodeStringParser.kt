/*
 * Parses a response body into a plain String via SimpleParser.
 */
package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

class ShareCodeStringParser : SimpleParser<String>()
