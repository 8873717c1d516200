/*
 * Subclassing SimpleParser fixes String as the type RxHttp parses responses into.
 */
package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

class TuiStringParser : SimpleParser<String>()
